/*
 * Process-wide cache of browsing footmarks, kept in the MMKV store with id mmkv_.footmark_info.
 * The single instance comes from factory.getInstance(), which uses double-checked locking over the
 * volatile instance field. getFootMarks reads the JSON string stored under user_footmark_list and
 * parses it with Gson into a list of FootMarkBean. When nothing is stored, it returns a new empty
 * list.
 */
package home.footmark;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.star.cosmo.home.bean.FootMarkBean;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FootMarkCache {

    public static volatile FootMarkCache instance;
    public static final FootMarkCacheHolder factory = new FootMarkCacheHolder();

    public final MMKV footMarkStore;

    public FootMarkCache () {
        footMarkStore = MMKV.mmkvWithID("mmkv_.footmark_info");
        Intrinsics.checkNotNull(footMarkStore);
    }

    /**
     * 获取 所有浏览记录
     * */
    public List<FootMarkBean> getFootMarks() {
        String footMarksJson = footMarkStore.decodeString("user_footmark_list", "");
        // A null from decodeString is turned into an empty string, so null and empty both mean no
        // records.
        if (footMarksJson == null) {
            footMarksJson = "";
        }
        List<FootMarkBean> footMarkBeans = new ArrayList<>();
        if (footMarksJson.length() > 0) {
            // 获取 List<FootMarkBean> 的 Type
            Type listType = new FootMarkCache.FootMarkListType().getType();
            // 解析为 List<FootMarkBean>
            Object listData = new Gson().fromJson(footMarksJson, listType);
            footMarkBeans = (List<FootMarkBean>) listData;
        }
        return footMarkBeans;
    }

    public static final class FootMarkCacheHolder {

        public final FootMarkCache getInstance(){
            FootMarkCache _instance = instance;
            if (_instance == null) {
                // Locks on the holder; the second read inside the lock stops two racing threads
                // from each creating an instance.
                synchronized (this) {
                    _instance = instance;
                    if (_instance == null) {
                        _instance = new FootMarkCache();
                        instance = _instance;
                    }
                }
            }
            return _instance;
        }
    }

    public static final class FootMarkListType extends TypeToken<List<FootMarkBean>> {
    }

}
