/*
 * Keeps the user list in SharedPreferences and serves it through one lazily built, cached
 * instance. load() parses the JSON list once, getUsers() hands out that live list, and saveUsers()
 * writes it back under the same key. The same class also relays recycler item clicks when its two
 * Object fields hold a view and a listener instead.
 */
package app.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.evmevel.almanac.LCAppcation;
import com.evmevel.zbpxxbzhizuo.bean.UserInfo;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import json.JsonUtil;
import prefs.PreferenceUtil;

// Either holds the stored user list with its preferences, or a recycler view with the listener its item clicks are forwarded to
public final class UserStore implements OnItemClickListener {
    public static volatile UserStore instance;
    /**
     * Only load() fills this. getInstance() keeps its own separate object in instance, and that
     * object gets no preferences or list here.
     */
    public static UserStore loadedInstance;
    public Object users;
    public Object store;

    public static UserStore load() {
        if (loadedInstance == null) {
            UserStore created = new UserStore();

            SharedPreferences prefs = LCAppcation.currentApp.getSharedPreferences("user_data_store", Context.MODE_PRIVATE);
            created.store = prefs;

            // A missing key yields "[]", so a first launch starts from an empty parsed list
            // instead of failing.
            String json = prefs.getString("user_list", "[]");
            created.users = PreferenceUtil.parseList(UserInfo.class, json);

            loadedInstance = created;
        }
        return loadedInstance;
    }

    public static UserStore getInstance() {
        if (instance == null) {
            synchronized (UserStore.class) {
                if (instance == null) {
                    instance = new UserStore();
                }
            }
        }
        return instance;
    }

    /**
     * A null list is replaced by an empty ArrayList, so callers get a list they can add to. The
     * cast requires users to hold an ArrayList.
     */
    public List getUsers() {
        if (users == null) {
            users = new ArrayList();
        }
        return (ArrayList) users;
    }

    @Override public void onItemClick(View view, int position) {
        SwipeRecyclerView recyclerView = (SwipeRecyclerView) this.users;
        int headerCount = recyclerView.getHeaderCount();
        // Header rows come first in the positions. With one header, a tap at position 3 reaches
        // the listener as index 2, and a tap on the header itself (adjusted to -1) is dropped.
        int adjustedIndex = position - headerCount;
        if (adjustedIndex >= 0) {
            ((OnItemClickListener) this.store).onItemClick(view, adjustedIndex);
        }
    }


    /**
     * Needs store to hold the SharedPreferences set by load(). apply() writes in the background,
     * so the call returns before the write finishes.
     */
    public void saveUsers() {
        String jsonString = JsonUtil.toJson((ArrayList) this.users);
        ((SharedPreferences) this.store).edit().putString("user_list", jsonString).apply();
    }
}
