/*
 * Sorts UserInfo by name using a Chinese-locale Collator, not by raw char values.
 */
package comparator;

import com.evmevel.zbpxxbzhizuo.bean.UserInfo;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * Orders people by name in Chinese collation order.
 */
public final class UserNameComparator implements Comparator<UserInfo> {
    /**
     * A single Collator is shared across all comparisons; Collator instances are not thread-safe.
     */
    public final Collator collator = Collator.getInstance(Locale.CHINA);

    @Override
    public final int compare(UserInfo first, UserInfo second) {
        return collator.compare(first.getName(), second.getName());
    }
}
