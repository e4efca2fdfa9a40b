package common;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * An activity on a view binding that it builds itself: onCreate shows createBinding()'s root, then
 * calls initView, initListener, initObserver and initData in that order.
 */
public abstract class BaseBindingActivity extends AppCompatActivity {

    private ViewBinding binding;

    public abstract ViewBinding createBinding();

    public abstract void initView(ViewBinding binding);

    public abstract void initListener();

    public abstract void initObserver();

    public abstract void initData();

    public final ViewBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = createBinding();
        setContentView(binding.getRoot());
        initView(binding);
        initListener();
        initObserver();
        initData();
    }
}
