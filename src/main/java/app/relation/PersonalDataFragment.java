/*
 * Fills a profile's data tab from three sources: the fragment's userCenterData, the host
 * activity's user center data, and two LiveData streams of a DataFragmentViewModel scoped to this
 * fragment. inflateBinding builds the view binding by hand. setupBinding attaches both list
 * adapters and then calls initData, which fills tags, gift wall, signature and the left avatar
 * once, then launches LoadCoupleBlock. observeData renders couple and relationship emissions into
 * the binding. onResume relaunches LoadRelationshipsBlock for the host's page user. The tag and
 * gift lists belong to the fragment and are shared with their adapters, so additions appear after
 * notifyDataSetChanged.
 */
package app.relation;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renbetia.melody.R;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.common.bean.Gift;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserCenterData;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.common.ui.layoutmanager.FlowLayoutManager;
import com.star.cosmo.common.view.RelationCardView;
import com.star.cosmo.main.bean.CheckCouple;
import com.star.cosmo.main.bean.Relationships;
import com.star.cosmo.main.user.DataFragmentViewModel;
import com.star.cosmo.main.user.PersonalHomePageActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import app.data.UserInfoStore;
import text.StringUtils;
import databinding.HomePageDataBinding;
import app.ui2.ViewExtensionsKt;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;
import com.star.cosmo.main.user.adapter.MainGiftWallAdapter;
import main.relation.TagsAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.ui.RouteUtils;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import app.home.ViewModelStoreProvider;
import app.home.OwnerFragmentProvider;

/**
 * Data tab of a profile page: info tags, gift wall, signature, couple avatars and up to three
 * relation cards. The relation cards load for the host's page user, so a page the pager restored
 * after a recreation can start and resume before userCenterData is assigned again.
 */
public final class PersonalDataFragment extends BaseBindingFragment {
    public static final int DEFAULT_INDEX;

    /**
     * Public and possibly left null; getPersonalHomePageActivity falls back to requireActivity on
     * first use and caches the result here.
     */
    public PersonalHomePageActivity personalHomePageActivity;

    /**
     * Assigned from outside the class. While it is null, initData returns before setting
     * dataInitialized, so a later call can still fill the page once data arrives.
     */
    public UserCenterData userCenterData;

    /**
     * Resolved on first getValue. observeData, initData and onResume all read it, so the loads
     * they launch and the observers they register share one DataFragmentViewModel.
     */
    public final Lazy viewModel;

    /**
     * Backing list of mainGiftWallAdapter. initData appends the host's gift wall to it at most
     * once per fragment instance.
     */
    public final ArrayList<Gift> gifts;

    /**
     * Backing list of tagsAdapter, passed to it in the constructor, so tags added later show once
     * the adapter is notified.
     */
    public final ArrayList<String> tags;

    public final TagsAdapter tagsAdapter;

    /**
     * Only ever set to true, never cleared. Tags and gifts are therefore appended once per
     * fragment instance even if setupBinding runs again for a new view.
     */
    public boolean dataInitialized;

    /**
     * Recreated in every setupBinding over the same gifts list. Reading it before the first
     * assignment raises UninitializedPropertyAccessException through the explicit null checks.
     */
    public MainGiftWallAdapter mainGiftWallAdapter;

    public boolean bound;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Builds the view model lazy the way the androidx viewModels delegate does: the owner is this
     * fragment itself, and the store, extras and factory providers all read one shared owner lazy.
     */
    public PersonalDataFragment() {
        OwnerFragmentProvider ownerProducer = new OwnerFragmentProvider(this);
        // LazyThreadSafetyMode.NONE takes no lock. This holds only while every first access
        // happens on one thread, which is the case for fragment lifecycle callbacks on the main
        // thread.
        Lazy owner = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(ownerProducer));
        // The view model is created on first getValue, not here, so the constructor does no
        // lifecycle work and may run before the fragment is attached.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DataFragmentViewModel.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(owner), new ViewModelFactoryProvider(this, owner));
        this.gifts = new ArrayList<>();
        this.tags = new ArrayList<>();
        // The adapter holds the same tags list object, so initData only has to add to tags and
        // notify.
        this.tagsAdapter = new TagsAdapter(this.tags);
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Inflated without a parent and not attached. The root is cast to FrameLayout when the
        // binding is built, so the layout's root element must be one.
        View view = getLayoutInflater().inflate(R.layout.main_personal_home_page_data, null, false);
        // Tracks the view being looked up so a missing one can be reported by name
        int missingId = R.id.Giftwall;
        ConstraintLayout giftwall = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.Giftwall);
        // Each step records its ID in missingId before looking the view up. Lookups stop at the
        // first null, so the exception names exactly the first absent view.
        if (giftwall != null) {
            missingId = R.id.fl_relation_root;
            FrameLayout flRelationRoot = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.fl_relation_root);
            if (flRelationRoot != null) {
                missingId = R.id.giftRecyclerview;
                RecyclerView giftRecyclerview = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.giftRecyclerview);
                if (giftRecyclerview != null) {
                    missingId = R.id.iv_image_left;
                    CircleImageView ivImageLeft = (CircleImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.iv_image_left);
                    if (ivImageLeft != null) {
                        missingId = R.id.iv_image_right;
                        CircleImageView ivImageRight = (CircleImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.iv_image_right);
                        if (ivImageRight != null) {
                            missingId = R.id.lighton;
                            TextView lighton = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lighton);
                            if (lighton != null) {
                                missingId = R.id.ll_relation;
                                LinearLayout llRelation = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ll_relation);
                                if (llRelation != null) {
                                    missingId = R.id.nest;
                                    // nest is only checked for presence; it is not kept or passed
                                    // to HomePageDataBinding.
                                    if ((NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.nest) != null) {
                                        missingId = R.id.relationPanel;
                                        FrameLayout relationPanel = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.relationPanel);
                                        if (relationPanel != null) {
                                            missingId = R.id.tagsRecyclerView;
                                            RecyclerView tagsRecyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tagsRecyclerView);
                                            if (tagsRecyclerView != null) {
                                                missingId = R.id.thinking;
                                                TextView thinking = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.thinking);
                                                if (thinking != null) {
                                                    missingId = R.id.thinkingPanel;
                                                    FrameLayout thinkingPanel = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.thinkingPanel);
                                                    if (thinkingPanel != null) {
                                                        missingId = R.id.tv_left;
                                                        TextView tvLeft = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_left);
                                                        if (tvLeft != null) {
                                                            missingId = R.id.tv_more;
                                                            TextView tvMore = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_more);
                                                            if (tvMore != null) {
                                                                missingId = R.id.tv_relation;
                                                                TextView tvRelation = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_relation);
                                                                if (tvRelation != null) {
                                                                    missingId = R.id.tv_relationship_empty;
                                                                    TextView tvRelationshipEmpty = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_relationship_empty);
                                                                    if (tvRelationshipEmpty != null) {
                                                                        missingId = R.id.tv_right;
                                                                        TextView tvRight = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_right);
                                                                        if (tvRight != null) {
                                                                            // Passes the root followed by the sixteen kept
                                                                            // children, in the same order they were looked up.
                                                                            return new HomePageDataBinding((FrameLayout) view, giftwall,
                                                                                    flRelationRoot, giftRecyclerview, ivImageLeft, ivImageRight, lighton,
                                                                                    llRelation, relationPanel, tagsRecyclerView, thinking, thinkingPanel,
                                                                                    tvLeft, tvMore, tvRelation, tvRelationshipEmpty, tvRight);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the recorded ID into
        // its package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupBinding(ViewBinding viewBinding) {
        // The binding arrives as a parameter, yet the steps below also read this.mBinding. That
        // field must already hold a non-null binding here, or the checkNotNull calls throw.
        HomePageDataBinding dataBinding = (HomePageDataBinding) viewBinding;
        Intrinsics.checkNotNullParameter(dataBinding, "<this>");
        // Orientation 0 is LinearLayoutManager.HORIZONTAL and reverseLayout is false, so gifts sit
        // in a single sideways row.
        LinearLayoutManager manager = new LinearLayoutManager(requireActivity(), 0, false);
        RecyclerView recyclerView = dataBinding.giftRecyclerview;
        recyclerView.setLayoutManager(manager);
        // A new adapter is made for each binding, but it wraps the same gifts list, so gifts
        // loaded for an earlier view show again in a new one.
        recyclerView.setAdapter(this.mainGiftWallAdapter = new MainGiftWallAdapter(R.layout.main_item_gift_wall, this.gifts));
        RecyclerView.Adapter giftAdapter = this.mainGiftWallAdapter;
        if (giftAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainGiftWallAdapter");
            throw null;
        }
        giftAdapter.notifyDataSetChanged();
        // Nested scrolling is disabled on both lists, so scroll gestures are not passed to the
        // enclosing NestedScrollView as nested scrolling.
        recyclerView.setNestedScrollingEnabled(false);
        dataBinding.tagsRecyclerView.setNestedScrollingEnabled(false);
        HomePageDataBinding mBinding = (HomePageDataBinding) this.mBinding;
        Intrinsics.checkNotNull(mBinding);
        mBinding.tagsRecyclerView.setLayoutManager(new FlowLayoutManager());
        HomePageDataBinding mBinding2 = (HomePageDataBinding) this.mBinding;
        Intrinsics.checkNotNull(mBinding2);
        RecyclerView.Adapter tagsAdapter = this.tagsAdapter;
        mBinding2.tagsRecyclerView.setAdapter(tagsAdapter);
        // Notifies right away because tags may already hold entries from an earlier initData run
        // on this instance.
        tagsAdapter.notifyDataSetChanged();
        HomePageDataBinding mBinding3 = (HomePageDataBinding) this.mBinding;
        Intrinsics.checkNotNull(mBinding3);
        mBinding3.relationPanel.setOnClickListener(new RelationPanelClickListener(this, 0));
        // initData must run after both adapters are attached, because it notifies
        // mainGiftWallAdapter and writes to binding views. If userCenterData is still null, it
        // returns and can be called again later.
        this.bound = true;
        initData();
        // The listener is set after initData, but initData only controls whether tvMore is
        // visible, not whether it responds to clicks.
        dataBinding.tvMore.setOnClickListener(new MyRelationshipClickListener());
    }

    @Override
    public final void releaseBinding() {
    }

    /**
     * Both observers use the fragment, not its view lifecycle, as lifecycle owner. Both reach
     * views through requireBinding or checkNotNull, so any emission delivered while mBinding is
     * null throws NullPointerException.
     */
    @Override
    public final void observeData() {
        Lazy viewModel = this.viewModel;
        LiveData coupleLiveData = ((DataFragmentViewModel) viewModel.getValue()).coupleLiveData;
        final class CoupleObserver extends Lambda implements Function1 {
            public CoupleObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                // A null emission changes nothing, so the right-hand avatar, nickname and relation
                // text keep their previous values.
                if (value != null) {
                    CheckCouple couple = (CheckCouple) value;
                    PersonalDataFragment fragment = PersonalDataFragment.this;
                    CircleImageView ivImageRight = PersonalDataFragment.requireBinding(fragment).ivImageRight;
                    Intrinsics.checkNotNullExpressionValue(ivImageRight, "mBinding.ivImageRight");
                    String avatar = couple.getAvatar();
                    // Coil enqueues the load asynchronously with the image view as target, so the
                    // avatar appears after this method returns.
                    coil.ImageLoader imageLoader = coil.Coil.imageLoader(ivImageRight.getContext());
                    coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(ivImageRight.getContext());
                    requestBuilder.data(avatar);
                    requestBuilder.target(ivImageRight);
                    imageLoader.enqueue(requestBuilder.build());
                    HomePageDataBinding mBinding = (HomePageDataBinding) fragment.mBinding;
                    Intrinsics.checkNotNull(mBinding);
                    // Uses the same border color and 2 dp width as the left avatar in initData, so
                    // the two couple avatars match. dp2px converts the width for the screen
                    // density.
                    mBinding.ivImageRight.setBorderColor(Color.rgb(253, 225, 246));
                    HomePageDataBinding mBinding2 = (HomePageDataBinding) fragment.mBinding;
                    Intrinsics.checkNotNull(mBinding2);
                    mBinding2.ivImageRight.setBorderWidth(com.blankj.utilcode.util.SizeUtils.dp2px(2.0F));
                    HomePageDataBinding mBinding3 = (HomePageDataBinding) fragment.mBinding;
                    Intrinsics.checkNotNull(mBinding3);
                    mBinding3.tvRight.setText(couple.getNickname());
                    HomePageDataBinding mBinding4 = (HomePageDataBinding) fragment.mBinding;
                    Intrinsics.checkNotNull(mBinding4);
                    mBinding4.tvRight.setTextColor(Color.BLACK);
                    HomePageDataBinding mBinding5 = (HomePageDataBinding) fragment.mBinding;
                    Intrinsics.checkNotNull(mBinding5);
                    // tvRelation gets the couple's name field, separate from the nickname shown
                    // under the avatar.
                    mBinding5.tvRelation.setText(couple.getName());
                }
                return Unit.INSTANCE;
            }
        }
        coupleLiveData.observe(this, new LiveDataObserverWrapper(0, new CoupleObserver()));
        LiveData relationshipsLiveData = ((DataFragmentViewModel) viewModel.getValue()).relationshipsLiveData;
        final class RelationshipsObserver extends Lambda implements Function1 {
            public RelationshipsObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                // Null emissions are ignored, so the cards from the previous emission stay on
                // screen.
                if (value != null) {
                    Relationships relationships = (Relationships) value;
                    // ownUserId stays null when there is no logged-in user or user info. The
                    // comparison below then fails, so the page is treated as someone else's.
                    LoginUserInfoBean loginUserInfo = UserInfoStore.Companion.getInstance().getLoginUserInfo();
                    UserInfoBean userInfo;
                    Integer ownUserId;
                    if (loginUserInfo != null && (userInfo = loginUserInfo.getUserInfo()) != null) {
                        ownUserId = userInfo.getUser_id();
                    } else {
                        ownUserId = null;
                    }
                    List<Relationships.Relationship> list = relationships.getList();
                    int index = 0;
                    PersonalDataFragment fragment = PersonalDataFragment.this;
                    // A null list and an empty list both take the else branch and show the empty
                    // text. flRelationRoot's visibility is only set in that branch; with
                    // relationships present it keeps whatever it had before.
                    if (list != null && !relationships.getList().isEmpty()) {
                        TextView emptyView = PersonalDataFragment.requireBinding(fragment).tvRelationshipEmpty;
                        Intrinsics.checkNotNullExpressionValue(emptyView, "mBinding.tvRelationshipEmpty");
                        ViewExtensionsKt.setVisible(emptyView, false);
                    } else {
                        TextView emptyView = PersonalDataFragment.requireBinding(fragment).tvRelationshipEmpty;
                        Intrinsics.checkNotNullExpressionValue(emptyView, "mBinding.tvRelationshipEmpty");
                        ViewExtensionsKt.setVisible(emptyView, true);
                        // Reads the page user id from the host, not from userCenterData, so this
                        // works even before userCenterData is assigned.
                        int userId = fragment.getPersonalHomePageActivity().getPageUserId();
                        // The relation entry is only offered on the user's own page
                        if (ownUserId != null && userId == ownUserId.intValue()) {
                            HomePageDataBinding mBinding = (HomePageDataBinding) fragment.mBinding;
                            Intrinsics.checkNotNull(mBinding);
                            FrameLayout flRelationRoot = mBinding.flRelationRoot;
                            Intrinsics.checkNotNullExpressionValue(flRelationRoot, "mBinding.flRelationRoot");
                            ViewExtensionsKt.setVisible(flRelationRoot, true);
                        } else {
                            HomePageDataBinding mBinding = (HomePageDataBinding) fragment.mBinding;
                            Intrinsics.checkNotNull(mBinding);
                            FrameLayout flRelationRoot = mBinding.flRelationRoot;
                            Intrinsics.checkNotNullExpressionValue(flRelationRoot, "mBinding.flRelationRoot");
                            ViewExtensionsKt.setVisible(flRelationRoot, false);
                        }
                    }
                    // Falls back to an empty list, so the loop below runs zero times and the
                    // container is simply cleared.
                    List allRelationships = relationships.getList();
                    if (allRelationships == null) {
                        allRelationships = kotlin.collections.EmptyList.INSTANCE;
                    }
                    // At most three relation cards are shown
                    List shownRelationships = allRelationships.size() > 3 ? allRelationships.subList(0, 3) : allRelationships;
                    // Old cards are removed first because this runs on every emission, including
                    // the reload launched on each resume. Without this, cards would pile up.
                    PersonalDataFragment.requireBinding(fragment).llRelation.removeAllViews();
                    // Example: a list of 5 gives subList(0, 3) and three cards; a list of 2 is
                    // used as it is and gives two cards.
                    for (Object item : shownRelationships) {
                        // index only feeds the overflow check below; nothing else reads it.
                        int nextIndex = index + 1;
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Relationships.Relationship relationship = (Relationships.Relationship) item;
                        HomePageDataBinding mBinding = (HomePageDataBinding) fragment.mBinding;
                        Intrinsics.checkNotNull(mBinding);
                        // The relation id becomes a type string, and that string chooses the label
                        // and color in the branch below.
                        String relationType = ExtraFunctionKt.typeRelationConvert(relationship.getRelation_id());
                        // Days are joined with a one-character suffix, so 12 days becomes "12"
                        // followed by that character.
                        String days = StringUtils.concat(relationship.getDays(), "\u5929");
                        String nickname = relationship.getNickname();
                        // Intimacy is shown as the plain decimal form of the value, with no
                        // formatting.
                        String intimacy = String.valueOf(relationship.getIntimacy());
                        String avatar = relationship.getAvatar();
                        int relationUserId = relationship.getUser_id();
                        Context requireContext = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        RelationCardView relationCardView = new RelationCardView(requireContext);
                        relationCardView.setDays(days);
                        relationCardView.setAvatarImg(avatar);
                        relationCardView.setName(nickname);
                        relationCardView.setValue(intimacy);
                        // Each card's listener captures that relationship's user_id, not the page
                        // user's id.
                        relationCardView.setOnClickListener(new OpenHomePageClickListener(relationUserId));
                        int color;
                        // Five type strings each set a label and one color used for both the
                        // stroke and the text background. Any other value keeps the card's default
                        // label and colors but is still passed to setCardType.
                        if (Intrinsics.areEqual(relationType, "BESTIE")) {
                            relationCardView.setText("\u95fa\u871c");
                            color = -7633409;
                            relationCardView.setStrokeColor(color);
                            relationCardView.setTextBackgroundColor(color);
                        } else if (Intrinsics.areEqual(relationType, "COUPLE")) {
                            relationCardView.setText("\u60c5\u4fa3");
                            color = -1088590;
                            relationCardView.setStrokeColor(color);
                            relationCardView.setTextBackgroundColor(color);
                        } else if (Intrinsics.areEqual(relationType, "MENTOR")) {
                            relationCardView.setText("\u5e08\u5f92");
                            color = -25272;
                            relationCardView.setStrokeColor(color);
                            relationCardView.setTextBackgroundColor(color);
                        } else if (Intrinsics.areEqual(relationType, "BRO")) {
                            relationCardView.setText("\u57fa\u53cb");
                            color = -12010541;
                            relationCardView.setStrokeColor(color);
                            relationCardView.setTextBackgroundColor(color);
                        } else if (Intrinsics.areEqual(relationType, "CONFIDANT")) {
                            relationCardView.setText("\u77e5\u5df1");
                            color = -9921551;
                            relationCardView.setStrokeColor(color);
                            relationCardView.setTextBackgroundColor(color);
                        }
                        relationCardView.setCardType(relationType);
                        // Cards are added in list order, so the first relationship in the response
                        // becomes the first card.
                        mBinding.llRelation.addView(relationCardView);
                        index = nextIndex;
                    }
                }
                return Unit.INSTANCE;
            }
        }
        relationshipsLiveData.observe(this, new LiveDataObserverWrapper(0, new RelationshipsObserver()));
    }

    /**
     * Fills the tab at most once, and only after userCenterData and the binding both exist.
     * Profile fields come from userCenterData, while the gift wall and signature come from the
     * host's user center data. It then launches LoadCoupleBlock for the profile user.
     */
    public final void initData() {
        // Returning before dataInitialized is set lets a later call retry once userCenterData is
        // assigned.
        if (this.userCenterData == null) {
            return;
        }
        if (this.dataInitialized) {
            return;
        }
        // Set before any of the work below, so if something throws, the page stays marked as
        // initialized and is not retried.
        this.dataInitialized = true;
        // Tags are collected in a fixed order (registration date, age, zodiac, hometown, job,
        // birth date) and copied into tags only if at least one was produced.
        ArrayList<String> resultList = new ArrayList<>();
        // The value is multiplied by 1000 before it becomes a Date, which takes milliseconds, so
        // createTime is read as seconds. Zero or negative values add no tag.
        if (getUserCenterData().getCreateTime() > 0) {
            long createMillis = getUserCenterData().getCreateTime() * 1000L;
            resultList.add("\u6ce8\u518c " + com.blankj.utilcode.util.TimeUtils.getSafeDateFormat("yyyy\u5e74MM\u6708dd\u65e5").format(new Date(createMillis)));
        }
        // An age of zero or less adds no tag; an age of 25 gives "25" followed by the unit suffix.
        if (getUserCenterData().getAge() > 0) {
            resultList.add(getUserCenterData().getAge() + "\u5c81");
        }
        HomePageDataBinding mBinding = (HomePageDataBinding) this.mBinding;
        Intrinsics.checkNotNull(mBinding);
        TextView textView = mBinding.lighton;
        Intrinsics.checkNotNullExpressionValue(textView, "mBinding.lighton");
        final class GiftWallClickAction extends Lambda implements Function1 {
            public GiftWallClickAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object view) {
                Postcard postcard = RouteUtils.buildPostcard((View) view, "it", "/module_main/GiftWallActivity");
                PersonalDataFragment fragment = PersonalDataFragment.this;
                // Reads userCenterData when the tap happens, and passes the profile's user id
                // under extraCommon to the gift wall route.
                postcard.withInt("extraCommon", fragment.getUserCenterData().getUserId()).navigation(fragment.requireActivity());
                return Unit.INSTANCE;
            }
        }
        // The listener is set even when the gift wall section is hidden further down.
        ViewExtensionsKt.setDebouncedClickListener(textView, new GiftWallClickAction());
        String birthday = getUserCenterData().getBirthday();
        // MainKt.birthday yields a pair that is passed to TimeUtils.getZodiac as month and day.
        // Null or empty birthdays are skipped.
        if (birthday != null && birthday.length() != 0) {
            Pair bir = MainKt.birthday(getUserCenterData().getBirthday());
            resultList.add(com.blankj.utilcode.util.TimeUtils.getZodiac(((Number) bir.getFirst()).intValue(), ((Number) bir.getSecond()).intValue()));
        }
        String hometown = getUserCenterData().getHometown();
        if (hometown != null && hometown.length() != 0) {
            resultList.add(getUserCenterData().getHometown());
        }
        String job = getUserCenterData().getJob();
        if (job != null && job.length() != 0) {
            resultList.add(getUserCenterData().getJob());
        }
        String birthday2 = getUserCenterData().getBirthday();
        if (birthday2 != null && birthday2.length() != 0) {
            // The birthday is parsed a second time for the date tag. Year 1990 with pair (5, 12)
            // gives "1990.5.12", without zero padding, because the numbers are concatenated as
            // they are.
            Pair bir2 = MainKt.birthday(getUserCenterData().getBirthday());
            resultList.add(getUserCenterData().getYear() + "." + bir2.getFirst() + "." + bir2.getSecond());
        }
        if (!resultList.isEmpty()) {
            // Appends to the existing list rather than replacing it; the once-only guard keeps
            // entries from doubling.
            this.tags.addAll(resultList);
            this.tagsAdapter.notifyDataSetChanged();
            HomePageDataBinding mBinding2 = (HomePageDataBinding) this.mBinding;
            Intrinsics.checkNotNull(mBinding2);
            View tagsRecyclerView = mBinding2.tagsRecyclerView;
            Intrinsics.checkNotNullExpressionValue(tagsRecyclerView, "mBinding.tagsRecyclerView");
            tagsRecyclerView.setVisibility(View.VISIBLE);
        } else {
            HomePageDataBinding mBinding2 = (HomePageDataBinding) this.mBinding;
            Intrinsics.checkNotNull(mBinding2);
            View tagsRecyclerView = mBinding2.tagsRecyclerView;
            Intrinsics.checkNotNullExpressionValue(tagsRecyclerView, "mBinding.tagsRecyclerView");
            tagsRecyclerView.setVisibility(View.GONE);
        }
        // The gift wall is read from the activity's user center, not from userCenterData, so the
        // activity's data must also be in by now.
        Collection<Gift> giftWallList = (Collection<Gift>) getPersonalHomePageActivity().getUserCenterData().getGiftWall();
        // A null or empty gift wall adds nothing and leaves the adapter untouched.
        if (giftWallList != null && !giftWallList.isEmpty()) {
            this.gifts.addAll((Collection<Gift>) getPersonalHomePageActivity().getUserCenterData().getGiftWall());
            RecyclerView.Adapter giftAdapter = this.mainGiftWallAdapter;
            if (giftAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainGiftWallAdapter");
                throw null;
            }
            giftAdapter.notifyDataSetChanged();
        }
        // Tests the gifts list itself, so gifts already present count as well. An empty list hides
        // both the recycler and the Giftwall section.
        if (this.gifts.isEmpty()) {
            HomePageDataBinding mBinding3 = (HomePageDataBinding) this.mBinding;
            Intrinsics.checkNotNull(mBinding3);
            View giftRecyclerview = mBinding3.giftRecyclerview;
            Intrinsics.checkNotNullExpressionValue(giftRecyclerview, "mBinding.giftRecyclerview");
            giftRecyclerview.setVisibility(View.GONE);
            HomePageDataBinding mBinding4 = (HomePageDataBinding) this.mBinding;
            Intrinsics.checkNotNull(mBinding4);
            View giftwall = mBinding4.Giftwall;
            Intrinsics.checkNotNullExpressionValue(giftwall, "mBinding.Giftwall");
            giftwall.setVisibility(View.GONE);
        } else {
            HomePageDataBinding mBinding3 = (HomePageDataBinding) this.mBinding;
            Intrinsics.checkNotNull(mBinding3);
            // Example: with 4 gifts, the label is the fixed prefix followed by 4.
            String lightonText = StringUtils.concat("\u70b9\u4eae\u793c\u7269", this.gifts.size());
            mBinding3.lighton.setText(lightonText);
        }
        String privateSign = getPersonalHomePageActivity().getUserCenterData().getPrivateSign();
        // A null or empty signature hides the whole thinking panel instead of showing an empty
        // line.
        if (privateSign == null || privateSign.length() == 0) {
            HomePageDataBinding mBinding5 = (HomePageDataBinding) this.mBinding;
            Intrinsics.checkNotNull(mBinding5);
            View thinkingPanel = mBinding5.thinkingPanel;
            Intrinsics.checkNotNullExpressionValue(thinkingPanel, "mBinding.thinkingPanel");
            thinkingPanel.setVisibility(View.GONE);
        } else {
            HomePageDataBinding mBinding5 = (HomePageDataBinding) this.mBinding;
            Intrinsics.checkNotNull(mBinding5);
            mBinding5.thinking.setText(getPersonalHomePageActivity().getUserCenterData().getPrivateSign());
            HomePageDataBinding mBinding6 = (HomePageDataBinding) this.mBinding;
            Intrinsics.checkNotNull(mBinding6);
            View thinkingPanel = mBinding6.thinkingPanel;
            Intrinsics.checkNotNullExpressionValue(thinkingPanel, "mBinding.thinkingPanel");
            thinkingPanel.setVisibility(View.VISIBLE);
        }
        HomePageDataBinding mBinding7 = (HomePageDataBinding) this.mBinding;
        Intrinsics.checkNotNull(mBinding7);
        CircleImageView circleImageView = mBinding7.ivImageLeft;
        Intrinsics.checkNotNullExpressionValue(circleImageView, "mBinding.ivImageLeft");
        // The left avatar and nickname belong to the profile user; the observer in observeData
        // fills the right side with the partner.
        String avatar = getUserCenterData().getAvatar();
        coil.ImageLoader imageLoader = coil.Coil.imageLoader(circleImageView.getContext());
        coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(circleImageView.getContext());
        requestBuilder.data(avatar);
        requestBuilder.target(circleImageView);
        imageLoader.enqueue(requestBuilder.build());
        HomePageDataBinding mBinding8 = (HomePageDataBinding) this.mBinding;
        Intrinsics.checkNotNull(mBinding8);
        mBinding8.ivImageLeft.setBorderColor(Color.rgb(253, 225, 246));
        HomePageDataBinding mBinding9 = (HomePageDataBinding) this.mBinding;
        Intrinsics.checkNotNull(mBinding9);
        mBinding9.ivImageLeft.setBorderWidth(com.blankj.utilcode.util.SizeUtils.dp2px(2.0F));
        HomePageDataBinding mBinding10 = (HomePageDataBinding) this.mBinding;
        Intrinsics.checkNotNull(mBinding10);
        mBinding10.tvLeft.setText(getUserCenterData().getNickname());
        DataFragmentViewModel dataViewModel = (DataFragmentViewModel) this.viewModel.getValue();
        int userId = getUserCenterData().getUserId();
        // The couple load uses userCenterData's user id, while onResume's relationship load uses
        // the host's page user id. Its result reaches the view through coupleLiveData.
        app.viewmodel.ViewModelLaunch.launch(dataViewModel, new LoadCoupleBlock(dataViewModel, userId, null));
        int profileUserId = getUserCenterData().getUserId();
        // With no logged-in user, ownUserId stays null and the More link is hidden.
        Integer ownUserId = null;
        LoginUserInfoBean loginUserInfo = UserInfoStore.Companion.getInstance().getLoginUserInfo();
        if (loginUserInfo != null) {
            UserInfoBean userInfo = loginUserInfo.getUserInfo();
            if (userInfo != null) {
                ownUserId = userInfo.getUser_id();
            }
        }
        HomePageDataBinding mBinding11 = (HomePageDataBinding) this.mBinding;
        Intrinsics.checkNotNull(mBinding11);
        View tvMore = mBinding11.tvMore;
        Intrinsics.checkNotNullExpressionValue(tvMore, "mBinding.tvMore");
        // "More" is only shown on the user's own page
        tvMore.setVisibility(ownUserId != null && profileUserId == ownUserId.intValue() ? View.VISIBLE : View.GONE);
    }

    /**
     * Throws UninitializedPropertyAccessException when the field is null. initData tests the field
     * directly before calling this, so its calls do not throw.
     */
    public final UserCenterData getUserCenterData() {
        UserCenterData userCenterData = this.userCenterData;
        if (userCenterData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userCenterData");
            throw null;
        }
        return userCenterData;
    }

    /**
     * The host the adapter handed over; a page the pager restored after a recreation was never
     * handed one and takes the activity it is attached to.
     */
    public final PersonalHomePageActivity getPersonalHomePageActivity() {
        PersonalHomePageActivity personalHomePageActivity = this.personalHomePageActivity;
        if (personalHomePageActivity == null) {
            // requireActivity throws IllegalStateException when the fragment is detached, and the
            // cast fails if the host is a different activity. Caching the result lets later calls
            // skip both.
            personalHomePageActivity = (PersonalHomePageActivity) requireActivity();
            this.personalHomePageActivity = personalHomePageActivity;
        }
        return personalHomePageActivity;
    }

    /**
     * Relationships reload on every resume, so changes made elsewhere show up on return. They load
     * for the host's page user, so a resume before userCenterData arrives loads them too.
     */
    @Override
    public final void onResume() {
        super.onResume();
        DataFragmentViewModel dataViewModel = (DataFragmentViewModel) this.viewModel.getValue();
        // Needs neither userCenterData nor the binding. The result arrives through
        // relationshipsLiveData, whose observer rebuilds the cards.
        int userId = getPersonalHomePageActivity().getPageUserId();
        app.viewmodel.ViewModelLaunch.launch(dataViewModel, new LoadRelationshipsBlock(dataViewModel, userId, null));
    }

    /**
     * Static so the local observer classes can reach the binding. checkNotNull throws
     * NullPointerException whenever mBinding is null.
     */
    public static final HomePageDataBinding requireBinding(PersonalDataFragment fragment) {
        ViewBinding mBinding = fragment.mBinding;
        Intrinsics.checkNotNull(mBinding);
        return (HomePageDataBinding) mBinding;
    }
}
