/*
 * Lists category names from a list of CatModel and reports taps back through OnClickCategoryItem.
 * Each row is a data-bound item_category layout whose name text gets the bold font once, when its
 * holder is created. Taps pass the bound position to the callback, and the row is disabled for one
 * second first so a quick second tap is ignored.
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
import com.belriza.quizapp.databinding.ItemCategoryBinding;
import com.belriza.quizapp.model.CatModel;
import com.belriza.quizapp.myutils.CustomFontMethod;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.MyViewHolder> {

    Context context;
    List<CatModel> catModelList;
    /**
     * Receives the adapter position of each tapped row; it must be non-null before any row is
     * tapped.
     */
    OnClickCategoryItem onClickCategoryItem;

    public CategoryAdapter(Context context, List<CatModel> catModelList, OnClickCategoryItem onClickCategoryItem) {
        this.context = context;
        this.catModelList = catModelList;
        this.onClickCategoryItem = onClickCategoryItem;
    }

    public interface OnClickCategoryItem {
        void onSelected(int position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemCategoryBinding categoryBinding = DataBindingUtil
                .inflate(layoutInflater, R.layout.item_category, parent, false);
        return new MyViewHolder(categoryBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.categoryBinding.tvCatName.setText(catModelList.get(position).getName());
        // The lambda captures the position as it was at bind time, so it can be stale if the list
        // changes without a rebind.
        holder.itemView.setOnClickListener(view -> {
            preventTwoClick(holder.itemView);
            onClickCategoryItem.onSelected(position);
        });
    }

    @Override
    public int getItemCount() {
        return catModelList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ItemCategoryBinding categoryBinding;

        public MyViewHolder(@NonNull ItemCategoryBinding categoryBinding) {
            super(categoryBinding.getRoot());
            this.categoryBinding = categoryBinding;
            // Set once per holder rather than on every bind, because holders are reused across
            // rows.
            categoryBinding.tvCatName.setTypeface(CustomFontMethod.getBoldTypeFace(context));
        }

    }

    /**
     * Disables the view and re-enables it after 1000 ms, so taps in that window are dropped.
     * Example: a double tap 200 ms apart calls onSelected once.
     */
    public void preventTwoClick(final View view) {
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), 1000);
    }

}
