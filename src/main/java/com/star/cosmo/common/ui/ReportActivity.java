/*
 * Shows the report screen: a title bar with its menu hidden and a flow-laid list of report
 * reasons. The view model is resolved lazily from the activity's own store, so the one instance is
 * shared by the observer and the data request. initView creates the adapter, initObserve makes
 * each reportReasons value replace the adapter's list, and initRequestData launches a
 * ReportReasonsTask on the view model. The list therefore stays empty until something sets
 * reportReasons.
 */
package com.star.cosmo.common.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.core.widget.NestedScrollView;
import app.viewmodel.ViewModelLaunch;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.renbetia.melody.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.star.cosmo.common.ui.layoutmanager.FlowLayoutManager;
import com.star.cosmo.common.view.TitleBarView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.binding.ScrollTitleBinding;

import app.ui2.ViewExtensionsKt;

import app.ui3.BaseVmActivity;
import app.ui3.ObserverWrapper;
import app.ui3.ReportReasonsTask;

import zf.ReportAdapter;

@Route(path = "/module_common/ReportActivity")
public final class ReportActivity extends BaseVmActivity {
  /**
   * The three callbacks supply this activity's ViewModelStore, default factory and default
   * creation extras. The instance is created on the first getValue and is kept in that store, so
   * later calls return the same CommonViewModel.
   */
  public final ViewModelLazy viewModel =
      new ViewModelLazy(
          Reflection.getOrCreateKotlinClass(CommonViewModel.class),
          new Function0() {
            public final Object invoke() {
              ViewModelStore viewModelStore = ReportActivity.this.getViewModelStore();
              return viewModelStore;
            }
          },
          new Function0() {
            public final Object invoke() {
              ViewModelProvider.Factory defaultViewModelProviderFactory =
                  ReportActivity.this.getDefaultViewModelProviderFactory();
              return defaultViewModelProviderFactory;
            }
          },
          new Function0() {
            public final Object invoke() {
              CreationExtras defaultViewModelCreationExtras =
                  ReportActivity.this.getDefaultViewModelCreationExtras();
              return defaultViewModelCreationExtras;
            }
          });
  public ReportAdapter adapter;

  @Override
  public final CommonViewModel getMViewModel() {
    return (CommonViewModel) this.viewModel.getValue();
  }

  @Override
  public final ViewBinding createVB() {
    // The root is inflated without a parent, so the binding owns the whole view tree.
    View rootView = getLayoutInflater().inflate(R.layout.common_activity_report, null, false);
    // i always holds the id being checked, so when a lookup returns null the exception below names
    // that exact view.
    int i = R.id.btn_sumit;
    Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_sumit);
    if (button != null) {
      i = R.id.et_input_message;
      // The input, avatar, id and name views are only checked to exist; the binding keeps just the
      // scroll root, the list and the title bar.
      if (((EditText) ViewBindings.findChildViewById(rootView, R.id.et_input_message)) != null) {
        i = R.id.iv_head;
        if (((CircleImageView) ViewBindings.findChildViewById(rootView, R.id.iv_head)) != null) {
          i = R.id.rv_list;
          RecyclerView recyclerView =
              (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_list);
          if (recyclerView != null) {
            i = R.id.title_bar;
            TitleBarView titleBarView =
                (TitleBarView) ViewBindings.findChildViewById(rootView, R.id.title_bar);
            if (titleBarView != null) {
              i = R.id.tv_id;
              if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_id)) != null) {
                i = R.id.tv_name;
                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_name)) != null) {
                  return new ScrollTitleBinding((NestedScrollView) rootView, recyclerView,
                          titleBarView);
                }
              }
            }
          }
        }
      }
    }
    // Reached only when one of the required views is missing, for example when the layout has no
    // title_bar, so the message ends with that resource's name.
    String resName = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resName));
  }

  @Override
  public final void initView(ViewBinding viewBinding) {
    ((ScrollTitleBinding) getMBinding()).titleBar.setTitle(getResources().getString(R.string.common_report_title));
    ViewExtensionsKt
            .setVisible(((ScrollTitleBinding)getMBinding()).titleBar.getMenu(),false
                );
    ((ScrollTitleBinding)getMBinding()).recyclerView.setLayoutManager(new FlowLayoutManager());
    // The adapter starts with an empty list; the observer swaps in the real reasons when they
    // arrive.
    this.adapter = new ReportAdapter(new ArrayList());
    ((ScrollTitleBinding)getMBinding()).recyclerView.setAdapter(this.adapter);
  }

  @Override
  public final void initObserve() {
    LiveData reportReasons = ((CommonViewModel)this.viewModel.getValue()).reportReasons;
    final class ReportListObserver extends Lambda implements Function1 {
      public ReportListObserver() {
        super(1);
      }

      @Override
      public final Object invoke(Object p0) {
        // A null value is ignored, so the list keeps what it last showed.
        if (p0 != null) {
          List list = (List)p0;
          ReportActivity activity = ReportActivity.this;
          ReportAdapter adapter = activity.adapter;
          // The whole list is replaced and then fully redrawn, so a new value never merges with
          // earlier reasons. The adapter is the one created in initView.
          adapter.setList((Collection)list);
          RecyclerView.Adapter recyclerAdapter = activity.adapter;
          recyclerAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
      }
    };
    ReportListObserver observer = new ReportListObserver();
    // Observing with this activity as owner ties delivery to its lifecycle; the Kotlin lambda is
    // adapted to an Observer by ObserverWrapper.
    reportReasons.observe(this, new ObserverWrapper(observer));
  }

  @Override
  public final void initRequestData() {
    CommonViewModel value = (CommonViewModel)this.viewModel.getValue();
    // Starts the task through ViewModelLaunch with this view model; its result is not handled
    // here, only through the LiveData observed above.
    ViewModelLaunch.launch(value, new ReportReasonsTask(value, null));
  }
}
