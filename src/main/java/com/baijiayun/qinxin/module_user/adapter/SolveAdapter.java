/*
 * Backs a ListView that mixes unsolved and solved question entries from two lists, using two row
 * layouts. getCount, getItemViewType and rowIndex share one layout rule. Rows alternate unsolved
 * and solved while both lists still have entries, and the longer list's remaining entries follow.
 * getView uses the type to choose the layout and the holder, and rowIndex to find the entry in the
 * matching list. When one list is null, the other fills every row.
 */
package com.baijiayun.qinxin.module_user.adapter;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.qinxin.module_user.R;
import com.baijiayun.qinxin.module_user.bean.SolveBean;
import com.baijiayun.qinxin.module_user.bean.UnSolveBean;
import com.baijiayun.qinxin.module_user.fragment.UnSolveFragment;

import java.util.ArrayList;

public class SolveAdapter extends BaseAdapter {
    private Fragment fragment;
    private ArrayList<SolveBean> solveList;
    private ArrayList<UnSolveBean> unSolvelist;
    /**
     * The type values must stay within 0 to getViewTypeCount() minus 1, as ListView requires.
     */
    private static final int TYPE_SOLVE = 0;
    private static final int TYPE_UNSOLVE = 1;

    public SolveAdapter(Fragment fragment, ArrayList<SolveBean> solveList, ArrayList<UnSolveBean> unSolveList) {
        this.fragment = fragment;
        this.solveList = solveList;
        this.unSolvelist = unSolveList;
    }

    @Override
    public int getCount() {

        // The row count is the unsolved size when solveList is null, and the sum of both sizes
        // when both lists are present. Otherwise it is the solved size, or 0 when neither is present.
        if (solveList == null && unSolvelist != null) {
            return unSolvelist.size();
        } else if (solveList != null && unSolvelist != null) {
            return solveList.size() + unSolvelist.size();
        } else {
            return solveList != null ? solveList.size() : 0;
        }
    }

    @Override
    public Object getItem(int position) {
        // Entries are not exposed through getItem; rows read them from the lists directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two types give each layout its own recycle pool, so the convertView offered for a
        // position always has the holder for that position's type.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // When solveList is present, rows alternate by position: 0 is unsolved, 1 solved, 2
        // unsolved, and so on, while both lists have entries; the remaining rows come from the
        // longer list. Without it, every row is unsolved.
        if (solveList != null) {
            int unSolveSize = unSolvelist == null ? 0 : unSolvelist.size();
            int pairs = Math.min(solveList.size(), unSolveSize);
            // Example with 3 solved and 1 unsolved: pairs is 1, so position 0 is unsolved and
            // position 1 is solved. Positions 2 and 3 lie past the pairs, and since solved is the
            // longer list, both are solved. That matches getCount's total of 4.
            if (position < 2 * pairs ? position % 2 == 1 : solveList.size() > unSolveSize) {
                return TYPE_SOLVE;
            } else {
                return TYPE_UNSOLVE;
            }
        } else {
            return TYPE_UNSOLVE;
        }

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UnSolveViewHolder unSolveViewHolder;
        SolveViewHolder solveViewHolder;
        View view = convertView;
        // The type is worked out first, so only one of the two branches below runs for each call.
        int type = getItemViewType(position);
        if (type == TYPE_UNSOLVE) {
            if (convertView == null) {
                unSolveViewHolder = new UnSolveViewHolder();
                view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.user_item_fragment_unsolve, null);
                unSolveViewHolder.data = (TextView) view.findViewById(R.id.unsolve_tv_data);
                unSolveViewHolder.test = (TextView) view.findViewById(R.id.unsolve_tv_test);
                unSolveViewHolder.question = (TextView) view.findViewById(R.id.unsolve_tv_question);
                unSolveViewHolder.course = (TextView) view.findViewById(R.id.unsolve_tv_course);
                unSolveViewHolder.fxkoala = (TextView) view.findViewById(R.id.unsolve_tv_fxkoala);
                unSolveViewHolder.line = view.findViewById(R.id.view_line);
                view.setTag(unSolveViewHolder);


            } else {
                unSolveViewHolder = (UnSolveViewHolder) convertView.getTag();
            }
            // This compares the exact class, so subclasses of UnSolveFragment keep the line. It is
            // never set back to visible, which holds because the fragment is fixed for each
            // adapter.
            if (fragment.getClass() == UnSolveFragment.class) {

                unSolveViewHolder.line.setVisibility(View.GONE);
            }
            // Each unsolved row is bound from its own entry in unSolvelist.
            UnSolveBean unSolve = unSolvelist.get(rowIndex(position));
            unSolveViewHolder.data.setText(unSolve.getData());
            unSolveViewHolder.question.setText(unSolve.getQuestion());
            unSolveViewHolder.course.setText(unSolve.getCourse());
            unSolveViewHolder.fxkoala.setText(unSolve.getFxkoala());
        }
        if (type == TYPE_SOLVE) {
            // Tests view rather than convertView. In this branch the unsolved block did not run,
            // so both hold the same value.
            if (view == null) {
                solveViewHolder = new SolveViewHolder();
                view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.user_item_fragment_solve, null);
                solveViewHolder.icon = (ImageView) view.findViewById(R.id.solve_iv_icon);
                solveViewHolder.name = (TextView) view.findViewById(R.id.solve_tv_name);
                solveViewHolder.date = (TextView) view.findViewById(R.id.solve_tv_date);
                solveViewHolder.answer = (TextView) view.findViewById(R.id.solve_tv_answer);
                view.setTag(solveViewHolder);
            } else {
                solveViewHolder = (SolveViewHolder) convertView.getTag();
            }
            // Each solved row is bound from its own entry in solveList.
            SolveBean solve = solveList.get(rowIndex(position));
            solveViewHolder.name.setText(solve.getTeacherName());
            solveViewHolder.date.setText(solve.getDate());
            solveViewHolder.answer.setText(solve.getContent());
        }
        return view;
    }

    /**
     * Turns a row position into an index within that row's own list. Using the 3 solved and 1
     * unsolved example: positions 0 and 1 both map to 0 (position / 2). Positions 2 and 3 map to 1
     * and 2 (position minus pairs), which continue through the solved list.
     */
    private int rowIndex(int position) {
        // A null list counts as size 0, so pairs is 0 and every position maps to itself when only
        // one list is present.
        int pairs = Math.min(solveList == null ? 0 : solveList.size(), unSolvelist == null ? 0 : unSolvelist.size());
        return position < 2 * pairs ? position / 2 : position - pairs;
    }

    class UnSolveViewHolder {
        TextView data, test, question, course, fxkoala;
        View line;
    }

    class SolveViewHolder {
        ImageView icon;
        TextView name, date, answer;
    }
}
