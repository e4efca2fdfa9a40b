/*
 * Receives the region picked on the profile editing screen and logs its province, city and
 * district. It then asks the activity's view model to update the user info with only the location
 * set.
 */
package mine.settings.handlers;

import android.util.Log;

import com.star.cosmo.mine.bean.UpdateUserInfoParam;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import region.RegionPicker;

public final class RegionSelectedCallback extends Lambda implements Function1 {
    public final EditPersonalProfileActivity activity;

    public RegionSelectedCallback(EditPersonalProfileActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        RegionPicker.Region region = (RegionPicker.Region) obj;
        Intrinsics.checkNotNullParameter(region, "region");
        String str = region.province;
        String str2 = region.city;
        Log.i("ResultTag", "结果： " + str + " - " + str2 + " - " + region.district);
        // 只传入所在地，其余字段使用默认值
        UpdateUserInfoParam updateUserInfoParam = new UpdateUserInfoParam(null, null, null, str + " - " + str2, null, null, null, null, null, null, null, null, 4087, null);
        this.activity.getViewModel().updateUserInfo(updateUserInfoParam);
        return Unit.INSTANCE;
    }
}
