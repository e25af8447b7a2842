/*
 * Lists categories for the home screen, showing each name with a large first-letter badge, and
 * reports taps through OnClickCategoryItem. Holders look up their two TextViews once and set the
 * bold font on both. Each bind fills the name and derives the badge letter. Tapping a row disables
 * it for one second, then passes the bound position to the callback.
 */
package com.belriza.quizapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belriza.quizapp.R;
import com.belriza.quizapp.model.CatModel;
import com.belriza.quizapp.myutils.CustomFontMethod;

import java.util.List;

public class HomeItemAdapter extends RecyclerView.Adapter<HomeItemAdapter.MyViewHolder> {

    Context context;
    List<CatModel> catModelList;
    /**
     * Receives the position of a tapped row; it must be non-null before any row is tapped.
     */
    OnClickCategoryItem onClickCategoryItem;

    public HomeItemAdapter(Context context, List<CatModel> catModelList, OnClickCategoryItem onClickCategoryItem) {
        this.context = context;
        this.catModelList = catModelList;
        this.onClickCategoryItem = onClickCategoryItem;
    }

    public interface OnClickCategoryItem {
        void onSelected(int position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int i) {
        // Inflated with attachToRoot false because the RecyclerView adds the row view itself.
        View rootView = LayoutInflater.from(context).inflate(R.layout.hom_item_category_quiz, parent, false);
        return new MyViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        holder.tvCategoryName.setText(catModelList.get(position).getName());

        // Builds the badge from the name's first character. Example: "Science" gives "S", while a
        // null or empty name gives "X".
        String firstCharString = "";
        if (catModelList.get(position).getName() != null && !catModelList.get(position).getName().isEmpty()) {
            firstCharString = firstCharString + catModelList.get(position).getName().charAt(0);
        } else {
            firstCharString = "X";
        }
        holder.tvFirstCharacter.setText(firstCharString);

        // The position captured here is the one from this bind.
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
        TextView tvCategoryName, tvFirstCharacter;

        /**
         * The views are looked up once per holder, so binds skip the findViewById calls.
         */
        public MyViewHolder(View container) {
            super(container);
            tvCategoryName = container.findViewById(R.id.tvCategoryName);
            tvFirstCharacter = container.findViewById(R.id.tvFirstCharacter);
            tvCategoryName.setTypeface(CustomFontMethod.getBoldTypeFace(context));
            tvFirstCharacter.setTypeface(CustomFontMethod.getBoldTypeFace(context));
        }
    }

    /**
     * Disables the view for 1000 ms so a second tap in that window does not fire onSelected again.
     */
    public void preventTwoClick(final View view) {
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), 1000);
    }


}
