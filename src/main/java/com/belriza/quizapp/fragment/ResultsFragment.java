/*
 * Shows the list of saved quiz results and opens the detail screen for the one tapped. initAll
 * picks one banner, builds the adapter around resultOverViewModelList while it is still empty,
 * attaches it, and then starts ResultOverviewGetData. That task reads the result rows off the main
 * thread and, in onPostExecute on the main thread, fills the shared list or shows the empty-state
 * layout before asking the adapter to redraw. Because the adapter holds the same list instance,
 * the list is changed in place rather than replaced.
 */
package com.belriza.quizapp.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdRequest;
import com.belriza.quizapp.R;
import com.belriza.quizapp.activity.ResultActivity;
import com.belriza.quizapp.adapter.ResultOverViewAdapter;
import com.belriza.quizapp.databinding.FragmentResultsBinding;
import com.belriza.quizapp.databse.QuizDatabase;
import com.belriza.quizapp.model.ResultOverViewModel;
import com.belriza.quizapp.myutils.Constant;
import com.belriza.quizapp.myutils.CustomFontMethod;

import java.util.ArrayList;
import java.util.List;

public class ResultsFragment extends Fragment {

    private static final String TAG = "ResultsFragment";
    QuizDatabase quizDatabase;
    FragmentResultsBinding binding;
    ResultOverViewAdapter resultOverViewAdapter;
    List<ResultOverViewModel> resultOverViewModelList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_results, container, false);
        View view = binding.getRoot();

        initAll();
        return view;
    }

    public void initAll() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // Any banner_position value other than Constant.TOP, ignoring case, shows and loads the
        // bottom banner instead of the top one.
        if (getString(R.string.banner_position).equalsIgnoreCase(Constant.TOP)) {
            binding.adViewResBottom.setVisibility(View.GONE);
            binding.adViewResTop.setVisibility(View.VISIBLE);
            binding.adViewResTop.loadAd(adRequest);
        } else {
            binding.adViewResBottom.setVisibility(View.VISIBLE);
            binding.adViewResTop.setVisibility(View.GONE);
            binding.adViewResBottom.loadAd(adRequest);
        }

        // Kept in a field because the background task reads through it after initAll returns.
        quizDatabase = QuizDatabase.getDatabase(getContext());

        resultOverViewModelList = new ArrayList<>();
        binding.tvTextEmptyFollowings.setTypeface(CustomFontMethod.getBoldTypeFace(getActivity()));

        resultOverViewAdapter = new ResultOverViewAdapter(getContext(), resultOverViewModelList, new ResultOverViewAdapter.OnClickReultOverviewItem() {
            @Override
            public void onSelected(int position) {
                Bundle data = new Bundle();
                // The quiz id of the tapped row goes to ResultActivity under the key "qId".
                data.putInt("qId", resultOverViewModelList.get(position).getQuizId());
                Intent i = new Intent(getContext(), ResultActivity.class);
                i.putExtras(data);
                startActivity(i);
            }
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.rvResultOverView.setLayoutManager(mLayoutManager);
        binding.rvResultOverView.setAdapter(resultOverViewAdapter);
        // Started after the adapter is attached, so results arriving later only need
        // notifyDataSetChanged.
        new ResultOverviewGetData().execute();
    }

    /**
     * Inner, not static, so it reaches the fragment's database, binding, list and adapter.
     */
    public class ResultOverviewGetData extends AsyncTask<Void, Void, List<ResultOverViewModel>> {

        @Override
        protected List<ResultOverViewModel> doInBackground(Void... voids) {
            // Runs on a background thread; the DAO call blocks until the rows are read.
            return quizDatabase.resultOvetView().getResultOverViewData();
        }

        @Override
        protected void onPostExecute(List<ResultOverViewModel> resultOverViewModels) {
            super.onPostExecute(resultOverViewModels);
            // A non-empty result hides the empty-state layout and appends the rows to the
            // adapter's list.
            if (!resultOverViewModels.isEmpty()) {
                binding.llEmptyResultLayout.setVisibility(View.GONE);
                resultOverViewModelList.addAll(resultOverViewModels);
                Log.w(TAG, "onPostExecute: " + resultOverViewModelList.size());
            } else {
                binding.llEmptyResultLayout.setVisibility(View.VISIBLE);
                // With no rows the empty-state layout is shown and the list is cleared.
                resultOverViewModelList.clear();
            }
            // Called in both branches so the RecyclerView always reflects the list's current
            // contents.
            resultOverViewAdapter.notifyDataSetChanged();
        }
    }
}
