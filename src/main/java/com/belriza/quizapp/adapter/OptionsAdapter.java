package com.belriza.quizapp.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belriza.quizapp.R;
import com.belriza.quizapp.activity.QuestionActivity;
import com.belriza.quizapp.databinding.ItemOptionsBinding;
import com.belriza.quizapp.databse.MySharedPreference;
import com.belriza.quizapp.model.QuestionModel;
import com.belriza.quizapp.myutils.CustomFontMethod;

import java.util.List;

/**
 * Shows the options of the current question only. That question is
 * questionModels[QuestionActivity.getInstance().questionNo - 1], because questionNo is 1-based
 * (questionNo 1 reads index 0).
 */
public class OptionsAdapter extends RecyclerView.Adapter<OptionsAdapter.MyViewHolder> {
    private static final String TAG = "OptionsAdapter";

    Context context;
    List<QuestionModel> questionModels;
    OnClickOption onClickOption;
    /**
     * rightPosition is the position of the correct option, -1 until a bind finds it. ans is the
     * text of the tapped option. listener stays true until the first tap, and nothing in this
     * class sets it back.
     */
    int rightPosition = -1;
    String ans = "";
    boolean listener = true;
    MySharedPreference mySharedPreference;

    public OptionsAdapter(Context context, List<QuestionModel> questionModels, OnClickOption onClickOption) {
        this.context = context;
        this.questionModels = questionModels;
        this.onClickOption = onClickOption;
        mySharedPreference = new MySharedPreference(context);
    }

    public interface OnClickOption {
        void onSelected(int position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemOptionsBinding optionsBinding = DataBindingUtil
                .inflate(layoutInflater, R.layout.item_options, parent, false);
        return new MyViewHolder(optionsBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // After a tap, notifyDataSetChanged rebinds every row. The row at rightPosition is
        // highlighted when the tapped text differs from it, so a wrong pick also reveals the
        // correct option. rightPosition must already be set by an earlier bind, because the check
        // runs before the assignment below.
        if (rightPosition == position && !ans.equals(questionModels.get(QuestionActivity.getInstance().questionNo - 1).getOptions().get(position).getOp())) {
            Log.w(TAG, "onBindViewHolder right: " + QuestionActivity.getInstance().rightAnsPosition);
            holder.optionsBinding.tvOption.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            holder.optionsBinding.tvOption.setBackground(ContextCompat.getDrawable(context, R.drawable.option_selected));
        }
        // The correct option is found by comparing option text with the answer. If two options
        // had the same text, rightPosition would end at the last matching position bound.
        if (questionModels.get(QuestionActivity.getInstance().questionNo - 1).getAnswer().equals(questionModels.get(QuestionActivity.getInstance().questionNo - 1).getOptions().get(position).getOp())) {
            rightPosition = position;
        }

        holder.optionsBinding.tvOption.setText(questionModels.get(QuestionActivity.getInstance().questionNo - 1).getOptions().get(position).getOp());
        // Listeners are attached only until the first tap. Rebinds after that clear them, so
        // only one answer is taken.
        if (listener) {
            holder.optionsBinding.tvOption.setOnClickListener(view -> {
                Log.w(TAG, "onClick: " + listener);
                // This is set before notifyDataSetChanged so the rebind removes every row's
                // listener.
                listener = false;
                // The chosen answer is read from the displayed text.
                ans = holder.optionsBinding.tvOption.getText().toString();
                if (questionModels.get(QuestionActivity.getInstance().questionNo - 1).getOptions().get(position).getOp().equals(questionModels.get(QuestionActivity.getInstance().questionNo - 1).getAnswer())) {
                    if (mySharedPreference.getSoundSetting()) {
                        QuestionActivity.getInstance().playSound("true");
                    }
                    Log.w(TAG, "onClick if: " + questionModels.get(QuestionActivity.getInstance().questionNo - 1).getAnswer());
                    holder.optionsBinding.tvOption.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                    holder.optionsBinding.tvOption.setBackground(ContextCompat.getDrawable(context, R.drawable.option_selected));
                } else {
                    if (mySharedPreference.getSoundSetting()) {
                        QuestionActivity.getInstance().playSound("false");
                    }
                    Log.w(TAG, "onClick else: " + questionModels.get(QuestionActivity.getInstance().questionNo - 1).getAnswer());
                    holder.optionsBinding.tvOption.setBackground(ContextCompat.getDrawable(context, R.drawable.option_wrong_select));
                    holder.optionsBinding.tvOption.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                }
                // The rebind applies the correct-option highlight and removes the listeners.
                notifyDataSetChanged();
                onClickOption.onSelected(position);
            });
        } else {
            Log.w(TAG, "onBindViewHolder listner: ");
            holder.optionsBinding.tvOption.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // questionNo must be between 1 and questionModels.size(). Null options give zero rows.
        if (questionModels.get(QuestionActivity.getInstance().questionNo - 1).getOptions() != null)
            return questionModels.get(QuestionActivity.getInstance().questionNo - 1).getOptions().size();
        else
            return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ItemOptionsBinding optionsBinding;

        public MyViewHolder(@NonNull ItemOptionsBinding itemView) {
            super(itemView.getRoot());
            this.optionsBinding = itemView;
            itemView.tvOption.setTypeface(CustomFontMethod.getRegularTypeFace(context));
        }
    }
}
