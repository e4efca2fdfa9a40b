/*
 * Single callback receiving a grantedAll flag plus granted and denied permission lists.
 */
package callback;

import java.util.List;

public interface ResultCallback {
    void onResult(boolean grantedAll,
                  List<String> grantedPermissions, List<String> deniedPermissions);
}
