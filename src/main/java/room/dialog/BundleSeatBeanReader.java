/*
 * Reads the Serializable stored under the "seatBean" key of a Bundle, asking the Bundle for a
 * SeatBean.
 */
package room.dialog;

import android.os.Bundle;

import com.star.cosmo.room.bean.SeatBean;

import java.io.Serializable;

public final class BundleSeatBeanReader {
    public static Serializable getSeatBean(Bundle bundle) {
        return bundle.getSerializable("seatBean", SeatBean.class);
    }
}
