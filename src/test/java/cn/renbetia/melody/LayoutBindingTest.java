/*
 * Inflates the splash screen's layout through its generated view binding under Robolectric. It
 * checks that the root is an ImageView, so that layout's top element must stay an image view.
 */
package cn.renbetia.melody;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.ImageView;

import com.star.cosmo.splash.databinding.SplashActivityBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    @Test
    public void splashBindingInflatesItsLayout() {
        SplashActivityBinding binding = SplashActivityBinding.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()));
        assertTrue(binding.getRoot() instanceof ImageView);
    }
}
