/*
 * Shows a paged list of ContactData in a RecyclerView fed by a RelationshipViewModel. loadPage
 * launches a fetch for pageIndex. initObserve watches the view model's contactList and
 * contactMessage; their observers stop the refresh and load-more indicators, set the StateLayout,
 * and replace or extend items. pageIndex is the shared state: swipe refresh resets it to 1, load
 * more adds one before fetching, and a message arriving while getLoadMoreModule().f() is true
 * takes one off. A page of 20 items is the threshold that switches load more on or ends it.
 */
package relationship;

import app.viewmodel.ViewModelLaunch;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.databinding.GuildListBinding;
import decoration.DecorationAdapter;

import com.drake.statelayout.StateLayout;
import com.drake.statelayout.Status;
import com.star.cosmo.mine.bean.ContactData;
import com.star.cosmo.mine.ui.relationship.RelationshipViewModel;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import mine.adapter.ContactAdapter;

import kotlin.LazyKt;

import java.util.ArrayList;

public final class ContactFragment extends HiltBaseFragmentB {

    public static final int INITIAL_FLAG = 0;

    /**
     * Created on its first getValue, in initObserve or loadPage; every later read returns the same
     * RelationshipViewModel, so the observers and the fetches share it.
     */
    public final ViewModelLazy viewModel;

    /**
     * Given to the adapter in initView; the observers change it and then notify the adapter, so
     * its size anchors the insert positions.
     */
    public final ArrayList<ContactData> items;

    public final ContactAdapter adapter;

    public ContactFragment() {
        ContactFragmentSupplier fragmentSupplier = new ContactFragmentSupplier(this);
        // one owner lazy shared by the store, extras and factory producers
        Lazy ownerLazy = LazyKt.lazy(
                LazyThreadSafetyMode.NONE,
                new ContactStoreOwnerSupplier(fragmentSupplier)
        );
        // The producers run only at the first viewModel read, so building the fragment does not
        // touch its ViewModelStore before the fragment is attached.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(RelationshipViewModel.class),
                new ContactStoreSupplier(ownerLazy),
                new ContactExtrasSupplier(ownerLazy),
                new ContactFactorySupplier(this, ownerLazy)
        );
        items = new ArrayList<ContactData>();
        adapter = new ContactAdapter();
        // Pages start at 1, the value the list observer treats as a fresh first page and the value
        // swipe refresh returns to.
        pageIndex = 1;
    }

    @Override
    public final ViewBinding createVB() {
        return GuildListBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        GuildListBinding binding = (GuildListBinding)viewBinding;
        Intrinsics.checkNotNullParameter(binding, "<this>");
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                requireActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        // Passes items to the adapter; the observers add to this field and then notify the
        // adapter.
        adapter.setNewInstance(items);
        // ContactLoadMoreListener adds one to pageIndex and then calls loadPage.
        adapter.getLoadMoreModule().l(new ContactLoadMoreListener(this));
        binding.recyclerView.setAdapter(adapter);
        // k(false) is called here, and k(true) only after a first page of 20 or more, so the first
        // list decides whether k(true) is ever called.
        adapter.getLoadMoreModule().k(false);
        // ContactRefreshListener sets pageIndex to 1, calls g() on the load-more module and then
        // calls loadPage.
        ContactRefreshListener wishViewListener = new ContactRefreshListener(this);
        binding.swipeRefreshLayout.setOnRefreshListener(wishViewListener);
        adapter.setOnItemChildClickListener(new DecorationAdapter(
                this));
    }

    /**
     * Page to fetch: 1 initially and after a refresh, one higher after load more, and one lower
     * when a message arrives during load more. loadPage reads it at launch.
     */
    public int pageIndex;

    public final void loadPage() {
        RelationshipViewModel value = (RelationshipViewModel)viewModel.getValue();
        // pageIndex is passed as an int, so a later change does not alter a fetch that has already
        // launched.
        ViewModelLaunch.launch(value, new ApplyActivityDetailCoroutine(value, pageIndex, null));
    }

    @Override
    public final void initObserve() {
        // Both observers read mBinding through checkNotNull, which throws if the view binding is
        // gone when a value arrives.
        LiveData contactList = ((RelationshipViewModel)viewModel.getValue()).contactList;
        final class ListObserver extends Lambda implements Function1 {
            public ListObserver() {
                super(1);
            }

            public final Object invoke(Object it) {
                ArrayList<ContactData> it2 = (ArrayList<ContactData>) it;
                // Null values are dropped before any view is touched.
                if(it2 == null) {
                    return Unit.INSTANCE;
                }
                ContactAdapter adapter = ContactFragment.this.adapter;
                ViewBinding binding = mBinding;
                Intrinsics.checkNotNull(binding);
                if(((GuildListBinding) binding).swipeRefreshLayout.d) {
                    ViewBinding refreshBinding = mBinding;
                    Intrinsics.checkNotNull(refreshBinding);

                    ((GuildListBinding)refreshBinding).swipeRefreshLayout.setRefreshing(false);
                }

                // g() runs for every non-null list, empty or not, while the message observer calls
                // i() in the same position.
                if(adapter.getLoadMoreModule().f()) {
                    adapter.getLoadMoreModule().g();
                }

                // Page-1 example: 30 items call k(true) and StateLayout.g and clear items, then
                // all 30 are added with notifyDataSetChanged. 0 items set Status.EMPTY and only
                // clear items.
                if(pageIndex == 1) {
                    if(it2.size() > 0) {
                        if(it2.size() >= 20) {
                            adapter.getLoadMoreModule().k(true);
                        }

                        ViewBinding stateBinding = mBinding;
                        Intrinsics.checkNotNull(stateBinding);

                        StateLayout stateLayout = ((GuildListBinding)stateBinding).stateLayout;
                        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");

                        StateLayout.g(stateLayout);
                    }
                    else {
                        ViewBinding stateBinding = mBinding;
                        Intrinsics.checkNotNull(stateBinding);

                        StateLayout stateLayout = ((GuildListBinding)stateBinding).stateLayout;
                        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");

                        stateLayout.j(
                                Status.EMPTY, null
                        );
                    }

                    // Clearing before addAll makes a page-1 response replace the old rows, such as
                    // those still present after a swipe refresh.
                    items.clear();
                }
                else if(it2.size() < 20) {
                    // A later page shorter than 20 items, for example 12 items on page 3, calls
                    // h(false); exactly 20 makes no call.
                    adapter.getLoadMoreModule().h(false);
                }

                // An empty later page adds nothing and sends no notification.
                if(!it2.isEmpty()) {
                    items.addAll(
                            it2
                    );
                    if(pageIndex == 1) {
                        adapter.notifyDataSetChanged();
                    }
                    else {
                        // The insert start is the size before addAll: 30 rows plus 12 new gives
                        // 42, so the start is 42 - 12 = 30 and the count is 12.
                        adapter.notifyItemRangeInserted(
                                (items.size() == 0) ? 0 : (items.size() - it2.size()),
                                it2.size()
                        );
                    }
                }

                return Unit.INSTANCE;
            }
        };

        contactList.observe(this, new CallbackObserver(
                0,
                new ListObserver()
        ));

        LiveData contactMessage = ((RelationshipViewModel) viewModel.getValue()).contactMessage;

        final class MessageObserver extends Lambda implements Function1 {
            public MessageObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                // Only the arrival of a message matters; its text is never read beyond the null
                // check.
                String result = (String)obj;
                if(result == null) {
                    return Unit.INSTANCE;
                }

                ContactAdapter adapter = ContactFragment.this.adapter;
                ViewBinding binding = mBinding;
                Intrinsics.checkNotNull(binding);

                if(((GuildListBinding)binding).swipeRefreshLayout.d) {
                    ViewBinding refreshBinding = mBinding;
                    Intrinsics.checkNotNull(refreshBinding);

                    ((GuildListBinding)refreshBinding).swipeRefreshLayout.setRefreshing(false);
                }

                // This path calls i(), where a list response calls g(), and steps pageIndex back so
                // the retry asks for the failed page again.
                if(adapter.getLoadMoreModule().f()) {
                    // Example: load more moved pageIndex from 3 to 4; this message puts it back at
                    // 3, so the next onLoadMore asks for page 4 again.
                    pageIndex--;
                    adapter.getLoadMoreModule().i();
                }

                ViewBinding statusBinding = mBinding;
                Intrinsics.checkNotNull(statusBinding);

                // h(null) runs only while the StateLayout is in Status.LOADING, so content or
                // empty states are left as they are.
                if(((GuildListBinding)statusBinding).stateLayout.getStatus() == Status.LOADING) {
                    ViewBinding stateBinding = mBinding;
                    Intrinsics.checkNotNull(stateBinding);
                    StateLayout stateLayout = ((GuildListBinding)stateBinding).stateLayout;
                    Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                    stateLayout.h(null);
                }

                return Unit.INSTANCE;
            }
        }

        contactMessage.observe(this, new CallbackObserver(0, new MessageObserver()));
    }

    @Override
    public final void initRequestData() {
        // The first fetch uses the constructor's pageIndex of 1 and starts before the
        // StateLayout.i call.
        loadPage();
        ViewBinding binding = mBinding;
        Intrinsics.checkNotNull(binding);
        StateLayout stateLayout = ((GuildListBinding)binding).stateLayout;
        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
        StateLayout.i(stateLayout, null, 7);
    }
}
