/*
 * Lists summaries of past quizzes and reports taps through OnClickReultOverviewItem. Each row is a
 * data-bound item_result_overview layout showing five labelled values from a ResultOverViewModel:
 * quiz id, total questions, right answers, attempted questions and time. Fonts are set once per
 * holder, medium for the quiz id and regular for the rest. Tapping a row disables it for one
 * second and then passes its bound position to the callback.
 */
package com.belriza.quizapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belriza.quizapp.R;
import com.belriza.quizapp.databinding.ItemResultOverviewBinding;
import com.belriza.quizapp.model.ResultOverViewModel;
import com.belriza.quizapp.myutils.CustomFontMethod;

import java.util.List;

public class ResultOverViewAdapter extends RecyclerView.Adapter<ResultOverViewAdapter.MyViewHolder> {

    Context context;
    List<ResultOverViewModel> resultOverViewModelList;
    /**
     * Receives the position of a tapped summary row; it must be non-null before any row is tapped.
     */
    OnClickReultOverviewItem onClickReultOverviewItem;

    public ResultOverViewAdapter(Context context, List<ResultOverViewModel> resultOverViewModelList, OnClickReultOverviewItem onClickReultOverviewItem) {
        this.context = context;
        this.resultOverViewModelList = resultOverViewModelList;
        this.onClickReultOverviewItem = onClickReultOverviewItem;
    }

    public interface OnClickReultOverviewItem {
        void onSelected(int position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemResultOverviewBinding overviewBinding = DataBindingUtil
                .inflate(layoutInflater, R.layout.item_result_overview, parent, false);
        return new MyViewHolder(overviewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Each value is joined to a fixed label by string concatenation. Example: a quiz id of 3
        // shows "Quiz : 3".
        ResultOverViewModel resultOverViewModel = resultOverViewModelList.get(position);
        holder.overviewBinding.tvQuizId.setText("Quiz : " + resultOverViewModel.getQuizId());
        holder.overviewBinding.tvTotalQuestions.setText("Total Questions: " + resultOverViewModel.getTotalQuestions());
        holder.overviewBinding.tvRightQuestions.setText("Right Questions : " + resultOverViewModel.getRightQuestionsTotal());
        holder.overviewBinding.tvAttemptQuestions.setText("Attempt Questions : " + resultOverViewModel.getAttemptQuestions());
        holder.overviewBinding.tvQuizTime.setText("Time : " + resultOverViewModel.getQuizTime());
        // The position passed to onSelected is the one captured in this bind.
        holder.itemView.setOnClickListener(view -> {
            preventTwoClick(holder.itemView);
            onClickReultOverviewItem.onSelected(position);
        });
    }

    @Override
    public int getItemCount() {
        return resultOverViewModelList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ItemResultOverviewBinding overviewBinding;

        /**
         * Fonts are applied here rather than in onBindViewHolder because they do not change
         * between rows, and holders are reused.
         */
        public MyViewHolder(@NonNull ItemResultOverviewBinding itemView) {
            super(itemView.getRoot());
            this.overviewBinding = itemView;
            itemView.tvQuizId.setTypeface(CustomFontMethod.getMediumTypeFace(context));
            itemView.tvQuizTime.setTypeface(CustomFontMethod.getRegularTypeFace(context));
            itemView.tvRightQuestions.setTypeface(CustomFontMethod.getRegularTypeFace(context));
            itemView.tvTotalQuestions.setTypeface(CustomFontMethod.getRegularTypeFace(context));
            itemView.tvAttemptQuestions.setTypeface(CustomFontMethod.getRegularTypeFace(context));
        }
    }

    /**
     * Disables the row and re-enables it after 1000 ms, so a second tap within that second is
     * ignored. Example: a double tap 300 ms apart reaches onSelected once.
     */
    public void preventTwoClick(final View view) {
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), 1000);
    }
}
