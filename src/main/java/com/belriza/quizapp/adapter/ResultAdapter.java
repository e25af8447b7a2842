/*
 * Renders each answered question as a card listing its options, with the correct option coloured
 * and a line saying which option the user chose. Options are inflated into navOptionHost on every
 * bind. onViewRecycled empties that host so a reused card starts without old options. The
 * selected-answer line is coloured green for a right answer, or shows a not-attempted message when
 * the stored user answer is empty.
 */
package com.belriza.quizapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belriza.quizapp.R;
import com.belriza.quizapp.databinding.ItemResultBinding;
import com.belriza.quizapp.model.QuestionModel;
import com.belriza.quizapp.myutils.CustomFontMethod;

import java.util.List;

public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.MyViewHolder> {

    Context context;
    List<QuestionModel> questionModels;

    public ResultAdapter(Context context, List<QuestionModel> questionModels) {
        this.context = context;
        this.questionModels = questionModels;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemResultBinding resultBinding = DataBindingUtil
                .inflate(layoutInflater, R.layout.item_result, parent, false);
        return new MyViewHolder(resultBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        QuestionModel questionModel = questionModels.get(position);
        // Numbers questions from 1, so position 0 shows "1. " before the question text.
        holder.resultBinding.tvQuestion.setText((position+1) +". " + questionModel.getQuestion());
        View view;
        // options are labelled A, B, C, ...
        int optionNo = 65;
        // Each option gets its own inflated row with a letter label. Example: with three options,
        // j=1 writes "B. ..." and then moves optionNo to 67.
        for (int j = 0; j < questionModel.getOptions().size(); j++) { // OPTIONS
            // Inflated with no parent; the view is attached to navOptionHost below.
            view = LayoutInflater.from(context).inflate(R.layout.item_op, null, false);
            TextView textOptions = view.findViewById(R.id.tvOptionResult);
            textOptions.setText((char) optionNo + ". " + questionModel.getOptions().get(j).getOp());
            optionNo++;
            if (questionModel.getAnswer().equals(questionModel.getOptions().get(j).getOp())) {
                textOptions.setTextColor(ContextCompat.getColor(context, R.color.colorProgress));
            }
            // optionNo was already incremented, so optionNo - 1 is this option's letter. Example:
            // a match at j=1 gives (char) 66, "B".
            if (questionModels.get(position).getUserAnswer().equals(questionModel.getOptions().get(j).getOp())) {
                String selectedAnsText = "You have selected: " + (char) (optionNo - 1);
                holder.resultBinding.tvSelectedAnswer.setText(selectedAnsText);
            }
            holder.resultBinding.navOptionHost.addView(view);
        }
        // Right answer: green, keeping the letter text set in the loop. Empty answer: replaces the
        // text with the not-attempted message in the wrong colour. Anything else: wrong colour
        // only.
        if (questionModel.getAnswer().equals(questionModel.getUserAnswer())) {
            holder.resultBinding.tvSelectedAnswer.setTextColor(ContextCompat.getColor(context, R.color.colorProgress));
        } else if (questionModel.getUserAnswer().equals("")) {
            holder.resultBinding.tvSelectedAnswer.setText("You don't have attempted.");
            holder.resultBinding.tvSelectedAnswer.setTextColor(ContextCompat.getColor(context, R.color.coloWrongAnswer));
        } else {
            holder.resultBinding.tvSelectedAnswer.setTextColor(ContextCompat.getColor(context, R.color.coloWrongAnswer));
        }
    }

    @Override
    public void onViewRecycled(@NonNull MyViewHolder holder) {
        super.onViewRecycled(holder);
        // Bind only adds option views, so without this a reused holder would show a previous
        // question's options plus the new ones.
        holder.resultBinding.navOptionHost.removeAllViews();
    }

    @Override
    public int getItemCount() {
        return questionModels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ItemResultBinding resultBinding;
        public MyViewHolder(@NonNull ItemResultBinding resultBinding) {
            super(resultBinding.getRoot());
            this.resultBinding = resultBinding;
            resultBinding.tvQuestion.setTypeface(CustomFontMethod.getMediumTypeFace(context));
            resultBinding.tvSelectedAnswer.setTypeface(CustomFontMethod.getRegularTypeFace(context));

        }
    }
}
