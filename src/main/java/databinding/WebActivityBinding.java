package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import cn.renbetia.melody.R;

/**
 * References to the views of web_activity, as WebActivity uses them: the toolbar that shows the
 * page title and the container the web view is put in.
 */
public final class WebActivityBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Toolbar toolbar;

    public final LinearLayout webContainer;

    private WebActivityBinding(LinearLayout rootView, Toolbar toolbar, LinearLayout webContainer) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webContainer = webContainer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static WebActivityBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.web_activity, null, false);
        return new WebActivityBinding((LinearLayout) root, root.findViewById(R.id.toolbar),
                root.findViewById(R.id.web_container));
    }
}
