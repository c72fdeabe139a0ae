package comparator;

import com.evmevel.zbpxxbzhizuo.bean.UserInfo;

import java.util.Comparator;

/**
 * Orders people by name.
 */
public final class UserNameComparator implements Comparator<UserInfo> {
    @Override
    public final int compare(UserInfo first, UserInfo second) {
        return first.getName().compareTo(second.getName());
    }
}
