/*
 * Builds a scrolling home feed in one RecyclerView from an IndexBean: a banner, a row of entry
 * shortcuts, subject tiles, a horizontal detonation strip, grouped today-course rows, face-course
 * rows and news rows, with a title row heading every section except banner and entry. LayoutConfig
 * turns the bean and its optional home block config into an ordered list of sections, their start
 * positions and a total item count. getItemViewType and onBindViewHolder map each adapter position
 * back to a section and an index into the bean's lists. setData must be called before anything
 * shows, since the item count is zero until a config exists; each later call remeasures the same
 * LayoutConfig and refreshes the whole list. Clicks go through listener wrapper classes built with
 * this adapter, and the callbacks are registered through the setters.
 */
package com.baijiayun.qinxin.module_main.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.utils.ScreenUtils;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.glide.GlideManager;
import com.baijiayun.qinxin.module_main.R;
import com.baijiayun.qinxin.module_main.bean.HomeConfigBean;
import com.baijiayun.qinxin.module_main.bean.IndexBean;
import com.baijiayun.qinxin.module_main.bean.IndexCourseBean;
import com.baijiayun.qinxin.module_main.bean.IndexCourseListBean;
import com.baijiayun.qinxin.module_main.bean.IndexDetonationData;
import com.baijiayun.qinxin.module_main.bean.IndexFaceCourseBean;
import com.baijiayun.qinxin.module_main.bean.IndexNewsBean;
import com.baijiayun.qinxin.module_main.bean.IndexNewsListBean;
import com.baijiayun.qinxin.module_main.bean.IndexSubjectData;
import com.baijiayun.qinxin.module_main.loader.GlideImageLoader;
import com.baijiayun.qinxin.module_main.view.MainCourseView;
import com.baijiayun.qinxin.module_main.view.MainEntryView;
import com.baijiayun.qinxin.module_main.view.MainLectureView;
import com.baijiayun.qinxin.module_main.view.MainNewsView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import www.baijiayun.module_common.bean.BannerBean;
import www.baijiayun.module_common.widget.CommonTipView;

public class MainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType; they are numbered independently of
     * LayoutConfig's section codes, so view type 2 is a title row while section code 2 is the
     * subject section.
     */
    private static final int VIEW_TYPE_BANNER = 0;
    private static final int VIEW_TYPE_DETONATION = 4;
    private static final int VIEW_TYPE_COURSE = 5;
    private static final int VIEW_TYPE_FACE_COURSE = 6;
    private static final int VIEW_TYPE_NEWS = 7;

    private static final int VIEW_TYPE_TITLE = 2;
    private static final int VIEW_TYPE_SUBJECT = 3;
    private static final int VIEW_TYPE_ENTRY = 1;

    /**
     * Last bean passed to setData; every bind reads its lists directly, so it has to be the same
     * bean the config was measured from.
     */
    IndexBean mIndexBean;
    private final Context mContext;
    /**
     * These listener fields are package-visible; the click wrapper classes created in
     * onBindViewHolder and showTipView are handed this adapter instance.
     */
    OnSubjectClickListener mOnSubjectClickListener;
    OnCourseClickListener mOnCourseClickListener;
    private OnNewsClickListener mOnNewsClickListener;

    OnMoreClickListener mOnMoreClickListener;
    OnEntryClickListener mOnEntryClickListener;
    BannerClickListener mOnBannerClickListener;

    /**
     * Null until the first setData; getItemCount reports zero until then, so RecyclerView never
     * asks for view types or binds against a missing config.
     */
    private LayoutConfig config;

    public MainAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return generateViewHolder(viewType);
    }


    @Override
    public int getItemViewType(int position) {
        return config.typeAt(position);
    }


    /**
     * Created views carry no data yet; for every type except entry, the content arrives in
     * onBindViewHolder. An unknown type yields null.
     */
    private RecyclerView.ViewHolder generateViewHolder(int viewType) {
        switch (viewType) {
            case VIEW_TYPE_BANNER:
                return new BannerViewHolder(new Banner(mContext));
            case VIEW_TYPE_TITLE:
                return new TipViewHolder(new CommonTipView(mContext));
            case VIEW_TYPE_SUBJECT:
                return new SubjectViewHolder(View.inflate(mContext, R.layout.main_item_list_subject, null));
            case VIEW_TYPE_ENTRY:
                return new EntryViewHolder(View.inflate(mContext, R.layout.main_item_list_entry, null));
            case VIEW_TYPE_DETONATION:
                return new DetonationViewHolder(View.inflate(mContext, R.layout.main_item_list_detonation, null), mContext);
            case VIEW_TYPE_COURSE:
                return new CourseViewHolder(new MainCourseView(mContext));
            case VIEW_TYPE_FACE_COURSE:
                return new LectureViewHolder(new MainLectureView(mContext));
            case VIEW_TYPE_NEWS:
                return new NewsViewHolder(new MainNewsView(mContext));
            default:
                return null;
        }
    }

    @Override
    public int getItemCount() {
        return config == null ? 0 : config.itemCount;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The span lookup is installed only if the RecyclerView already holds a GridLayoutManager
        // when this adapter is attached; with a linear manager or none, nothing is set.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new MainSpanSizeLookup(this));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case VIEW_TYPE_BANNER: {
                // Titles are collected in banner list order, so each caption shares its index with
                // the matching banner item.
                List<String>titles=new ArrayList<>();
                for(int i=0;i<mIndexBean.getBannerList().size();i++){
                    titles.add(mIndexBean.getBannerList().get(i).getTitle());
                }
                Banner banner= (Banner) holder.itemView;
                banner.b(mIndexBean.getBannerList())
                        .a(titles)
                        .a();
                banner.a(new MainBannerClickListener(this));
            }
            break;
            case VIEW_TYPE_TITLE: {
                TipViewHolder viewHolder = (TipViewHolder) holder;
                CommonTipView view = (CommonTipView) viewHolder.itemView;
                // typeOfPosition gives the type of the section this title heads (course, subject,
                // detonation, face course or news), which selects both the title text and the
                // more-button setup.
                showTipView(config.typeOfPosition(position), view, position);
            }
            break;
            case VIEW_TYPE_SUBJECT: {// 推荐课程（3个分类入口）
                SubjectViewHolder subtitleViewHolder = (SubjectViewHolder) holder;
                List<IndexSubjectData> subjectList = mIndexBean.getSubjectList();
                // measureSection leaves the subject section out when this list is empty, so this
                // branch normally sees data; if it does not, the whole block is hidden.
                if (subjectList == null || subjectList.size() == 0) {
                    subtitleViewHolder.subjectLayout.setVisibility(View.GONE);
                } else {
                    subtitleViewHolder.subjectLayout.setVisibility(View.VISIBLE);
                    // get returns null past the end of the list, so with two subjects the third
                    // tile turns INVISIBLE and still keeps its space in the row; a list longer
                    // than three shows only the first three.
                    IndexSubjectData sub1 = (IndexSubjectData) get(subjectList, 0);
                    subtitleViewHolder.subject1Layout.setVisibility(sub1 != null ? View.VISIBLE : View.INVISIBLE);
                    if (sub1 != null) {
                        GlideManager.getInstance().setCommonPhoto(subtitleViewHolder.subject1Img, 0, mContext, sub1.getSubject_img(), false);
                        subtitleViewHolder.subject1Title.setText(sub1.getSubject_name());
                        subtitleViewHolder.subject1Layout.setTag(0);
                    }
                    IndexSubjectData sub2 = (IndexSubjectData) get(subjectList, 1);
                    subtitleViewHolder.subject2Layout.setVisibility(sub2 != null ? View.VISIBLE : View.INVISIBLE);
                    if (sub2 != null) {
                        GlideManager.getInstance().setCommonPhoto(subtitleViewHolder.subject2Img, 0, mContext, sub2.getSubject_img(), false);
                        subtitleViewHolder.subject2Title.setText(sub2.getSubject_name());
                        subtitleViewHolder.subject2Layout.setTag(1);
                    }
                    IndexSubjectData sub3 = (IndexSubjectData) get(subjectList, 2);
                    subtitleViewHolder.subject3Layout.setVisibility(sub3 != null ? View.VISIBLE : View.INVISIBLE);
                    if (sub3 != null) {
                        GlideManager.getInstance().setCommonPhoto(subtitleViewHolder.subject3Img, 0, mContext, sub3.getSubject_img(), false);
                        subtitleViewHolder.subject3Title.setText(sub3.getSubject_name());
                        subtitleViewHolder.subject3Layout.setTag(2);
                    }
                    // Each tile's tag holds its list index, and one SubjectClickListener built
                    // over the whole list is shared by all three tiles.
                    View.OnClickListener clickListener = new SubjectClickListener(this, subjectList);
                    subtitleViewHolder.subject1Layout.setOnClickListener(clickListener);
                    subtitleViewHolder.subject2Layout.setOnClickListener(clickListener);
                    subtitleViewHolder.subject3Layout.setOnClickListener(clickListener);
                }
            }
            break;
            case VIEW_TYPE_DETONATION: {// 引爆点
                DetonationViewHolder holder1 = (DetonationViewHolder) holder;
                List<IndexDetonationData> detonationList = mIndexBean.getTodayDetonationList();
                // Each holder keeps one nested DetonationAdapter for its lifetime; every bind
                // refills it from today's detonation list and replaces its item click handler.
                holder1.adapter.addAll(detonationList, true);
                holder1.adapter.setOnItemClickListener(new DetonationClickListener(this));
            }
            break;
            case VIEW_TYPE_COURSE: {
                MainCourseView itemView = (MainCourseView) ((CourseViewHolder) holder).itemView;
                // getCourseBean maps the flat position to a course group and an index inside that
                // group's course list.
                itemView.setCourseBean(getCourseBean(position));
                itemView.setOnCourseClickListener(mOnCourseClickListener);
                itemView.setBackgroundColor(0xFFFFFFFF);
            }
            break;
            case VIEW_TYPE_FACE_COURSE: {//面授课程
                MainLectureView itemView = (MainLectureView) ((LectureViewHolder) holder).itemView;
                // Rows follow the title at getLecturePosition, so the first row is index 0; a
                // section starting at 13 puts index 0 at position 14 and index 1 at 15.
                int index = position - config.getLecturePosition() - 1;
                itemView.setLectureInfo(mIndexBean.getFaceCourseList().get(index));
                itemView.setOnCourseClickListener(mOnCourseClickListener);
                itemView.setBackgroundColor(0xFFFFFFFF);
                // Only the row whose index equals the full list's last index hides its divider;
                // measureSection caps the rows at two, so that happens only when the list holds
                // one or two face courses.
                itemView.showBottomDivider(index != mIndexBean.getFaceCourseList().size() - 1);
            }
            break;
            case VIEW_TYPE_NEWS: {
                MainNewsView itemView = (MainNewsView) ((NewsViewHolder) holder).itemView;
                // Only the first news group is read; rows are indexed from the title at
                // getNewsPosition and capped at five by measureSection, so the divider is hidden
                // only when that group holds five or fewer items.
                int index = position - config.getNewsPosition() - 1;
                itemView.setNewsInfo(mIndexBean.getNewsList().get(0).getCourse_list().get(index));
                itemView.showBottomDivider(index != mIndexBean.getNewsList().get(0).getCourse_list().size() - 1);
                itemView.setOnNewsClickListener(mOnNewsClickListener);
                itemView.setBackgroundColor(0xFFFFFFFF);
            }
            break;
            default:
                //nothing todo
        }
    }

    /**
     * A second call keeps the same LayoutConfig object and rebuilds it in place;
     * notifyDataSetChanged then rebinds every row, since no finer change information is worked
     * out.
     */
    public void setData(IndexBean bean) {
        this.mIndexBean = bean;
        if (config == null) {
            config = LayoutConfig.create(mIndexBean);
        } else {
            config.update(mIndexBean);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns null for any view type not listed. The course case looks position up in
     * courseStarts, so position must be a group's title row: with starts [5, 10], position 10
     * gives index 1 and that group's name.
     */
    private String getTipString(int viewType, int position) {
        String title = null;
        switch (viewType) {
            case VIEW_TYPE_NEWS:
                title = mIndexBean.getHomeBlockConfig().getNewsList().getHome_name();
                break;
            case VIEW_TYPE_FACE_COURSE:
                title = mIndexBean.getHomeBlockConfig().getFaceCourseList().getHome_name();
                break;
            case VIEW_TYPE_COURSE:
                int sec = config.getCourseStarts().indexOf(position);
                title = mIndexBean.getTodayCoursesList().get(sec).getName();
                break;
            case VIEW_TYPE_SUBJECT:
                title = mIndexBean.getHomeBlockConfig().getSubjectList().getHome_name();
                break;
            case VIEW_TYPE_DETONATION:
                title = mIndexBean.getHomeBlockConfig().getTodayDetonationList().getHome_name();
                break;
        }
        return title;
    }

    /**
     * The more value is 0 for course titles, 7 for face courses and -1 otherwise, and it goes into
     * a new MoreClickListener together with this adapter; the more button shows only for
     * detonation, subject and any type falling through to default.
     */
    private void showTipView(int viewType, CommonTipView view, int position) {
        view.setTipTitle(getTipString(viewType, position));
        int more = -1;
        switch (viewType) {
            case VIEW_TYPE_COURSE:
                view.setMoreVisible(false);
                more = 0;
                break;
            case VIEW_TYPE_FACE_COURSE:
                view.setMoreVisible(false);
                more = 7;
                break;
            case VIEW_TYPE_NEWS:
                view.setMoreVisible(false);
                more = -1;
                break;
            case VIEW_TYPE_DETONATION:
                view.setMoreVisible(true);
                more = -1;
                break;
            case VIEW_TYPE_SUBJECT:
            default:
                view.setMoreVisible(true);
                more = -1;
                break;
        }
        view.setMoreClickListener(new MoreClickListener(this, more));
    }


    private IndexCourseBean getCourseBean(int position) {
        List<Integer> starts = config.getCourseStarts();
        // Stays -1 when no start is greater than position, which means the row belongs to the last
        // group.
        int secPosition = -1;// 对应的section
        // 找出position所在的section
        for (int i = 0; i < starts.size(); i++) {
            // The first start beyond position ends the search, and the group just before it holds
            // the row.
            if (position < starts.get(i)) {
                secPosition = i - 1;// 目标index
                break;
            }
        }
        // 发生未找到的情况为目标section为最后一个
        if (secPosition == -1) {
            secPosition = starts.size() - 1;
        }

        // Subtracting one skips the group's title row: with starts [5, 10], position 8 is group 0
        // and index 8 - 1 - 5 = 2; position 12 passes every start, falls to the last group, and
        // gives 12 - 1 - 10 = 1.
        int target = position - 1 - starts.get(secPosition);
        List<IndexCourseBean> tmp = mIndexBean.getTodayCoursesList().get(secPosition).getCourse_list();
        return tmp.get(target);
    }

    private <T> T get(List<T> list, int position) {
        // Only the upper bound is checked: a position at or past the size gives null instead of
        // throwing.
        return list.size() > position ? list.get(position) : null;
    }

    public void setOnBannerClickListener(BannerClickListener onBannerClickListener) {
        mOnBannerClickListener = onBannerClickListener;
    }

    public void setOnNewsClickListener(OnNewsClickListener onNewsClickListener) {
        mOnNewsClickListener = onNewsClickListener;
    }

    public void setOnSubjectClickListener(OnSubjectClickListener onSubjectClickListener) {
        mOnSubjectClickListener = onSubjectClickListener;
    }

    public void setOnCourseClickListener(OnCourseClickListener onCourseClickListener) {
        mOnCourseClickListener = onCourseClickListener;
    }

    public void setOnMoreClickListener(OnMoreClickListener onMoreClickListener) {
        mOnMoreClickListener = onMoreClickListener;
    }

    public void setOnEntryClickListener(OnEntryClickListener onEntryClickListener) {
        mOnEntryClickListener = onEntryClickListener;
    }

    public interface OnEntryClickListener {
        /**
         * bindEntry pairs one of these ids with each entry view according to its config's bn
         * string.
         */
        int ENTRY_LIBRARY = 0;
        int ENTRY_BOOKS = 1;
        int ENTRY_TEACHER = 2;
        int ENTRY_COMMUNITY = 3;

        void onEntryClick(int entryId);
    }

    public interface OnMoreClickListener {
        void onMoreClick(int position);
    }

    public interface BannerClickListener {
        void onBannerClick(BannerBean bean);
    }

    public interface OnSubjectClickListener {
        void onCourseClick(int position, String subjectName);
    }

    /**
     * Shared by today-course rows and face-course rows, which both receive mOnCourseClickListener
     * directly.
     */
    public interface OnCourseClickListener {
        void onCourseClick(int section, int position);
    }

    public interface OnNewsClickListener {
        void onNewsClick(int position);
    }

    // Section types: 0 banner, 1 entry, 2 subject, 3 today courses, 4 face courses, 5 news, 6 detonation
    static class LayoutConfig {
        /**
         * Section order used when the bean carries no home block config.
         */
        static Integer[] DEFAULT_ORDER = {0, 1, 2, 6, 3, 4, 5};
        int bannerPosition = -1;
        int entryPosition = -1;
        int subjectPosition = -1;
        int titlePosition = -1;
        /**
         * Title position of each today-course group, in list order; filled by measureSection and
         * read by resolveType, typeOfPosition, getTipString and getCourseBean.
         */
        List<Integer> courseStarts = new ArrayList<>();

        public List<Integer> getCourseStarts() {
            return courseStarts;
        }

        int facePosition = -1;
        int newsPosition = -1;

        /**
         * These two lists run in parallel: entry i of sectionPositions is the start of the section
         * whose code is entry i of sectionTypes, or -1 when that section measured no rows.
         */
        List<Integer> sectionPositions = new ArrayList<>();
        List<Integer> sectionTypes = new ArrayList<>();

        /**
         * Displayed entry shortcuts, sorted by their sort value; an empty list makes
         * measureSection skip the entry section.
         */
        List<HomeConfigBean.Config> modelConfigs = new ArrayList<>();

        int itemCount;

        private LayoutConfig() {
        }

        public static LayoutConfig create(IndexBean indexBean) {
            LayoutConfig config = new LayoutConfig();
            config.update(indexBean);
            return config;
        }

        public void update(IndexBean indexBean) {
            // The order is built first because measureSection's entry case reads modelConfigs,
            // which buildSectionOrder refreshes.
            sectionTypes = buildSectionOrder(indexBean.getHomeBlockConfig());
            sectionPositions.clear();
            courseStarts.clear();
            int nextPosition = 0;

            for (Integer sectionType : sectionTypes) {
                int next = measureSection(sectionType, nextPosition, indexBean);
                // A section that adds no rows is recorded as -1 and takes no positions. Default
                // order with one banner, no entries, three subjects, some detonations, course
                // groups of 6 and 2, three face courses and seven news gives starts 0, -1, 1, 3,
                // 5, 13, 16 and an item count of 22.
                if (next == nextPosition) {
                    sectionPositions.add(-1);
                } else {
                    sectionPositions.add(nextPosition);
                    nextPosition = next;
                }
            }

            itemCount = nextPosition;
        }

        private List<Integer> buildSectionOrder(HomeConfigBean config) {
            List<Integer> orderList;
            // Without a config the fixed default order is used and modelConfigs keeps its earlier
            // value, which is empty on the first call.
            if (config == null) {
                orderList = Arrays.asList(DEFAULT_ORDER);
            } else {
                List<Integer> orderTypes = new ArrayList<>();
                List<Integer> orderSorts = new ArrayList<>();

                // Only sections with display 1 enter the order, sorted by their sort value: banner
                // sort 1, face sort 5 and news sort 3 give [0, 5, 4]. On equal sorts, a section
                // added earlier in this call sequence stays first.
                addSection(orderTypes, orderSorts, config.getBannerList(), 0);
                addSection(orderTypes, orderSorts, config.getFaceCourseList(), 4);
                addSection(orderTypes, orderSorts, config.getNewsList(), 5);
                addSection(orderTypes, orderSorts, config.getSubjectList(), 2);
                addSection(orderTypes, orderSorts, config.getTodayCoursesList(), 3);
                addSection(orderTypes, orderSorts, config.getTodayDetonationList(), 6);
                addSection(orderTypes, orderSorts, config.getModelList(), 1);

                orderList = orderTypes;
                // Entry shortcuts are rebuilt only on this branch.
                modelConfigs = buildModelConfigs(config.getModelList().getList());
            }

            return orderList;
        }

        /**
         * A null model list gives no entries; otherwise book, discuss, library and teacher are
         * each added when displayed, sorted by sort with ties kept in that call order.
         */
        private List<HomeConfigBean.Config> buildModelConfigs(HomeConfigBean.ModelList modelList) {
            List<HomeConfigBean.Config> configs = new ArrayList<>();
            if (modelList == null) {
                return configs;
            }

            addModelConfig(configs, modelList.getBook());
            addModelConfig(configs, modelList.getDiscuss());
            addModelConfig(configs, modelList.getLibrary());
            addModelConfig(configs, modelList.getTeacher());

            return configs;
        }

        private void addModelConfig(List<HomeConfigBean.Config> configs, HomeConfigBean.Config config) {
            // Inserts before the first entry with a strictly larger sort, keeping the list
            // ascending: sorts [1, 4] plus 3 gives [1, 3, 4].
            if (config.getDisplay() == 1) {
                for (int i = 0; i < configs.size(); i++) {
                    if (configs.get(i).getSort() > config.getSort()) {
                        configs.add(i, config);
                        return;
                    }
                }

                configs.add(config);
            }
        }

        private void addSection(List<Integer> orderTypes, List<Integer> orderSort, HomeConfigBean.Config config, int viewType) {
            // orderSort mirrors orderTypes index for index, so both must be inserted at the same i
            // to stay aligned.
            if (config.getDisplay() == 1) {
                for (int i = 0; i < orderSort.size(); i++) {
                    if (orderSort.get(i) > config.getSort()) {
                        orderSort.add(i, config.getSort());
                        orderTypes.add(i, viewType);
                        return;
                    }
                }
                orderSort.add(config.getSort());
                orderTypes.add(viewType);
            }

        }

        public List<HomeConfigBean.Config> getModelConfigs() {
            return modelConfigs;
        }

        /**
         * typeIndex tracks the last non-skipped section starting at or before pos, and the first
         * start greater than pos ends the scan. With starts [0, -1, 1, 3, 5, 13, 16], pos 4
         * settles on the start at 3 and stops at 5, giving detonation; pos 20 never stops and uses
         * the news section at 16.
         */
        public int typeAt(int pos) {
            int count = sectionPositions.size();
            int typeIndex = 0;
            for (int i = 0; i < count; i++) {
                int position = sectionPositions.get(i);
                if (position != -1) {
                    if (position > pos) {
                        return resolveType(sectionTypes.get(typeIndex), pos, sectionPositions.get(typeIndex));
                    } else {
                        typeIndex = i;
                    }
                }
            }

            return resolveType(sectionTypes.get(typeIndex), pos, sectionPositions.get(typeIndex));
        }

        /**
         * position is the section's start. Banner and entry return their type outright, titled
         * sections treat the start as the title row, and today courses treat every group start as
         * a title. Unknown section codes fall back to banner.
         */
        private int resolveType(int sectionType, int pos, int position) {
            switch (sectionType) {
                case 0:
                    return VIEW_TYPE_BANNER;
                case 2:
                    return pos == position ? VIEW_TYPE_TITLE : VIEW_TYPE_SUBJECT;
                case 1:
                    return VIEW_TYPE_ENTRY;
                case 6:
                    return pos == position ? VIEW_TYPE_TITLE : VIEW_TYPE_DETONATION;
                case 3:
                    return courseStarts.contains(pos) ? VIEW_TYPE_TITLE : VIEW_TYPE_COURSE;
                case 5:
                    return pos == position ? VIEW_TYPE_TITLE : VIEW_TYPE_NEWS;
                case 4:
                    return pos == position ? VIEW_TYPE_TITLE : VIEW_TYPE_FACE_COURSE;
            }

            return VIEW_TYPE_BANNER;
        }

        // View type of the section whose title is at the given position
        public int typeOfPosition(int pos) {
            // Group starts are checked first, since the first one also equals the course section's
            // start.
            if (courseStarts.contains(pos)) {
                return VIEW_TYPE_COURSE;
            }
            // Only title rows may reach this point: a position that starts no section makes
            // indexOf return -1 and get(-1) throw IndexOutOfBoundsException.
            int index = sectionPositions.indexOf(pos);
            switch (sectionTypes.get(index)) {
                case 2:
                    return VIEW_TYPE_SUBJECT;
                case 4:
                    return VIEW_TYPE_FACE_COURSE;
                case 5:
                    return VIEW_TYPE_NEWS;
                case 6:
                    return VIEW_TYPE_DETONATION;
                default:
                    return VIEW_TYPE_BANNER;
            }
        }

        public int getNewsPosition() {
            // indexOf returns -1 if the news section is not in the order, and get then throws; it
            // is reached only while binding news rows, which exist only when that section measured
            // rows.
            return sectionPositions.get(sectionTypes.indexOf(5));
        }

        public int getLecturePosition() {
            // Same rule as getNewsPosition, for the face-course section.
            return sectionPositions.get(sectionTypes.indexOf(4));
        }

        /**
         * Returns the first position after the section, or pos unchanged when the section has no
         * rows. Subject and detonation always take a title plus one row; face courses take a title
         * plus at most two items, news a title plus at most five.
         */
        private int measureSection(int sectionType, int pos, IndexBean indexBean) {
            switch (sectionType) {
                case 0:
                    bannerPosition = pos;
                    return pos + 1;
                case 2:
                    if (indexBean.getSubjectList() != null && indexBean.getSubjectList().size() > 0) {
                        subjectPosition = pos;
                        return pos + 2;
                    }
                    break;
                case 1:
                    if (modelConfigs != null && modelConfigs.size() > 0) {
                        entryPosition = pos;
                        return pos + 1;
                    }
                    break;
                case 6:
                    if (indexBean.getTodayDetonationList() != null && indexBean.getTodayDetonationList().size() > 0) {
                        return pos + 2;
                    }
                    break;
                case 3:
                    // Cleared again here, so courseStarts holds only this pass's groups.
                    courseStarts.clear();
                    List<IndexCourseListBean> todayCoursesList = indexBean.getTodayCoursesList();
                    if (todayCoursesList != null && todayCoursesList.size() > 0) {
                        for (IndexCourseListBean bean : todayCoursesList) {
                            List<IndexCourseBean> allCourse = bean.getCourse_list();
                            courseStarts.add(pos);
                            // Each group takes its title plus up to four courses, and a null or
                            // empty course list still takes the title row: groups of 6 and 2
                            // starting at 5 give 5 + 5 = 10, then 10 + 3 = 13.
                            int num = allCourse == null ? 0 : allCourse.size() > 4 ? 4 : allCourse.size();
                            num += 1;
                            pos += num;
                        }
                    }

                    return pos;
                case 5:
                    if (indexBean.getNewsList() != null && indexBean.getNewsList().size() > 0) {
                        // Only the first news group's course list is counted.
                        List<IndexNewsBean> lbannerStartlist = indexBean.getNewsList().get(0).getCourse_list();
                        if (lbannerStartlist != null && lbannerStartlist.size() > 0) {
                            newsPosition = pos;
                            int count = lbannerStartlist.size() > 5 ? 5 : lbannerStartlist.size();
                            return pos + 1 + count;
                        }
                    }

                    break;
                case 4:
                    if (indexBean.getFaceCourseList() != null && indexBean.getFaceCourseList().size() > 0) {
                        facePosition = pos;
                        int count = indexBean.getFaceCourseList().size();
                        count = count > 2 ? 2 : count;
                        return pos + 1 + count;
                    }
                    break;
            }

            return pos;
        }
    }

    private static class TipViewHolder extends RecyclerView.ViewHolder {

        public TipViewHolder(View itemView) {
            super(itemView);
            // Full width, height from content, white background.
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            itemView.setBackgroundColor(0xFFFFFFFF);
        }
    }

    private static class BannerViewHolder extends RecyclerView.ViewHolder {

        public BannerViewHolder(View itemView) {
            super(itemView);
            Banner banner = (Banner) itemView;
            // Height follows screen width by a fixed factor: a 1080-pixel-wide screen gives
            // (int)(1080 * 0.588) = 635.
            int bannerHeight = (int) (ScreenUtils.getScreenWidth() * 0.588);
            banner.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bannerHeight));
            banner.a(0).a(new GlideImageLoader()).a(com.youth.banner.d_2.g).a(true).c(6).b(3000);
        }
    }

    private static class DetonationViewHolder extends RecyclerView.ViewHolder {

        RecyclerView recyclerView;

        DetonationAdapter adapter;

        public DetonationViewHolder(View itemView, Context context) {
            super(itemView);

            recyclerView = (RecyclerView) itemView.findViewById(R.id.detonation_recyclerview);
            adapter = new DetonationAdapter(context);
            // Items are laid out horizontally with a 15dp divider between them; the nested adapter
            // is set once here and refilled on each bind.
            recyclerView.addItemDecoration(new CommonLineDividerDecoration(context, LinearLayoutManager.HORIZONTAL)
                    .setLineWidthPx(DensityUtil.dp2px(15)));
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(adapter);


        }
    }

    private static class CourseViewHolder extends RecyclerView.ViewHolder {
        public CourseViewHolder(View itemView) {
            super(itemView);
        }
    }

    private static class LectureViewHolder extends RecyclerView.ViewHolder {
        public LectureViewHolder(View itemView) {
            super(itemView);
        }
    }

    private static class NewsViewHolder extends RecyclerView.ViewHolder {

        public NewsViewHolder(View itemView) {
            super(itemView);
        }
    }

    private static class SubjectViewHolder extends RecyclerView.ViewHolder {
        private ImageView subject1Img;
        private TextView subject1Title;
        private RelativeLayout subject1Layout;

        private ImageView subject2Img;
        private TextView subject2Title;
        private RelativeLayout subject2Layout;

        private ImageView subject3Img;
        private TextView subject3Title;
        private RelativeLayout subject3Layout;

        private LinearLayout subjectLayout;

        public SubjectViewHolder(View itemView) {
            super(itemView);

            // The layout was inflated with a null parent, so its root got no layout params from
            // XML; full width and wrap height are set here.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            subject1Title = (TextView) itemView.findViewById(R.id.subject1_txt);
            subject1Img = (ImageView) itemView.findViewById(R.id.subject1_img);
            subject2Title = (TextView) itemView.findViewById(R.id.subject2_txt);
            subject2Img = (ImageView) itemView.findViewById(R.id.subject2_img);
            subject3Title = (TextView) itemView.findViewById(R.id.subject3_txt);
            subject3Img = (ImageView) itemView.findViewById(R.id.subject3_img);

            subjectLayout = (LinearLayout) itemView.findViewById(R.id.ll_subject);
            subject1Layout = (RelativeLayout) itemView.findViewById(R.id.subject1_layout);
            subject2Layout = (RelativeLayout) itemView.findViewById(R.id.subject2_layout);
            subject3Layout = (RelativeLayout) itemView.findViewById(R.id.subject3_layout);
        }
    }

    /**
     * Inner rather than static because it reads the adapter's config and mContext. The entry row
     * is filled only here, when the holder is created: onBindViewHolder has no case for the entry
     * type, so the children reflect modelConfigs as they were at that moment.
     */
    class EntryViewHolder extends RecyclerView.ViewHolder {
        final MainAdapter adapter = MainAdapter.this;

        public EntryViewHolder(View itemView) {
            super(itemView);
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            itemView.setBackgroundColor(0xFFFFFFFF);

            List<HomeConfigBean.Config> configList = config.getModelConfigs();
            ViewGroup viewGroup = (ViewGroup) itemView;

            // Children already in the inflated layout are reused by index and must be
            // MainEntryView; missing ones are added with weight 1, so all entries share the
            // leftover row width equally.
            for (int i = 0; i < configList.size(); i++) {
                MainEntryView entryView = (MainEntryView) viewGroup.getChildAt(i);

                if (entryView == null) {
                    entryView = new MainEntryView(mContext);
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                    viewGroup.addView(entryView, param);
                }
                bindEntry(entryView, configList.get(i));
            }

            // Extra children are removed from the end: four children and two configs removes
            // indices 2 and 3.
            while (viewGroup.getChildCount() > configList.size()) {
                viewGroup.removeViewAt(configList.size());
            }
        }

        private void bindEntry(MainEntryView view, HomeConfigBean.Config config) {
            int name;
            int enterId;
            // A string switch compares with equals; any bn other than book, library or teacher,
            // discuss included, gets the community icon and id, and a null bn throws
            // NullPointerException.
            switch (config.getBn()) {
                case "book":
                    name = R.drawable.main_home_books;
                    enterId = OnEntryClickListener.ENTRY_BOOKS;
                    break;
                case "library":
                    name = R.drawable.main_home_library;
                    enterId = OnEntryClickListener.ENTRY_LIBRARY;
                    break;
                case "teacher":
                    name = R.drawable.main_home_teacher;
                    enterId = OnEntryClickListener.ENTRY_TEACHER;
                    break;
                case "discuss":
                default:
                    name = R.drawable.main_home_community;
                    enterId = OnEntryClickListener.ENTRY_COMMUNITY;
                    break;
            }

            view.setEntryName(config.getHome_name());
            view.setEntryIv(name);
            // The click wrapper receives this holder and the chosen entry id.
            view.setOnClickListener(new EntryClickListener(this, enterId));
        }
    }
}
