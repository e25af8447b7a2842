/*
 * Lists the quiz categories stored in the local Room database and opens the question screen for
 * the one tapped. onCreateView inflates the binding and calls initAll, which starts the ads SDK,
 * shows one of two banners and hands the database read to a single background thread. That thread
 * copies each stored category into a CatModel and, when at least one exists, posts the list to the
 * UI thread, where setCategories fills catModelList and attaches the adapter. The executor lives
 * as long as the fragment and is shut down in onDestroy.
 */
package com.belriza.quizapp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.belriza.quizapp.R;
import com.belriza.quizapp.activity.QuestionActivity;
import com.belriza.quizapp.adapter.HomeItemAdapter;
import com.belriza.quizapp.databinding.FragmentHomeBinding;
import com.belriza.quizapp.databse.QuizDatabase;
import com.belriza.quizapp.model.CatModel;
import com.belriza.quizapp.model.DBAllCat;
import com.belriza.quizapp.myutils.Constant;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HomeFragment extends Fragment {

    public static final String TAG = "HomeFragment";
    FragmentHomeBinding binding;
    List<CatModel> catModelList;
    HomeItemAdapter homeItemAdapter;
    /**
     * A single worker thread, so category reads run one at a time and never on the UI thread.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        View view = binding.getRoot();

        initAll();
        return view;
    }

    private void initAll() {
        catModelList = new ArrayList<>();

        AdRequest adRequest = new AdRequest.Builder().build();

        // The completion callback is empty, so the banner request below is sent without waiting
        // for initialization to finish.
        MobileAds.initialize(getActivity(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Compared case-insensitively; any other value of the string, including one that is not
        // recognised, takes the bottom branch, so exactly one banner is visible and loaded.
        if (getString(R.string.banner_position).equalsIgnoreCase(Constant.TOP)) {
            binding.adViewBottom.setVisibility(View.GONE);
            binding.adViewTop.setVisibility(View.VISIBLE);
            binding.adViewTop.loadAd(adRequest);
        } else {
            binding.adViewBottom.setVisibility(View.VISIBLE);
            binding.adViewTop.setVisibility(View.GONE);
            binding.adViewBottom.loadAd(adRequest);
        }
        getCategoriesList();
    }

    @Override
    public void onDestroy() {
        // shutdown lets an already submitted read finish but refuses any new task.
        executor.shutdown();
        super.onDestroy();
    }

    private void getCategoriesList() {
        executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    List<CatModel> catModels = new ArrayList<>();
                    // Runs on the worker thread, so the blocking database call does not freeze the
                    // screen.
                    List<DBAllCat> dbAllCatList = QuizDatabase.getDatabase(getActivity()).allDBAllCatDao().getAllCategories();
                    for (DBAllCat dbAllCat : dbAllCatList) {
                        CatModel catModel = new CatModel();
                        catModel.setId(dbAllCat.getCatId());
                        catModel.setName(dbAllCat.getCatName());
                        catModels.add(catModel);
                    }
                    // With no categories nothing is posted, so no adapter is attached and the list
                    // stays empty.
                    if (!catModels.isEmpty()) {
                        // Views may only be changed on the main thread, so the mapped list is
                        // handed back through runOnUiThread.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setCategories(catModels);
                            }
                        });
                    }
                } catch (Exception ex) {
                    // Any failure in the read or the mapping is only printed, leaving the screen
                    // without categories.
                    ex.printStackTrace();
                }
            }
        });
    }

    private void setCategories(List<CatModel> catModels) {
        // catModelList is the same list given to the adapter, so the positions the click handler
        // receives index into it.
        catModelList.addAll(catModels);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        homeItemAdapter = new HomeItemAdapter(getActivity(), catModelList, new HomeItemAdapter.OnClickCategoryItem() {
            @Override
            public void onSelected(int position) {
                Intent i = new Intent(getActivity(), QuestionActivity.class);
                // Extras "catId" and "catName" tell QuestionActivity which category was chosen.
                i.putExtra("catId", catModelList.get(position).getId());
                i.putExtra("catName", catModelList.get(position).getName());
                startActivity(i);
            }
        });
        binding.rvCategoryHome.setAdapter(homeItemAdapter);
        binding.rvCategoryHome.setLayoutManager(mLayoutManager);
    }
}
