// Stand-in for ZoomPreviewPicture (com.previewlibrary) GPreviewActivity: pages through the given images.
package com.previewlibrary;

import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class GPreviewActivity extends AppCompatActivity {
    private List<IThumbViewInfo> images;
    private boolean singleFling;

    /** The layout set as content; its root ViewGroup receives the pager at index 0. */
    protected abstract int setContentLayout();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<IThumbViewInfo> data = getIntent().getParcelableArrayListExtra(GPreviewBuilder.KEY_DATA);
        images = data == null ? new ArrayList<>() : data;
        singleFling = getIntent().getBooleanExtra(GPreviewBuilder.KEY_SINGLE_FLING, false);
        if (getIntent().getBooleanExtra(GPreviewBuilder.KEY_FULLSCREEN, false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(setContentLayout());
        ViewGroup root = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        // A plain ViewPager2 of fitted ImageViews: unlike the library's preview, there is no pinch
        // zoom, no drag-to-close and no enter animation from the thumbnail.
        ViewPager2 pager = new ViewPager2(this);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new ImageAdapter());
        root.addView(pager, 0, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int index = getIntent().getIntExtra(GPreviewBuilder.KEY_INDEX, 0);
        pager.setCurrentItem(Math.max(0, Math.min(index, images.size() - 1)), false);
    }

    private class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (singleFling) {
                image.setOnClickListener(v -> finish());
            }
            return new RecyclerView.ViewHolder(image) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Only getUrl is loaded, so getVideoUrl and getBounds are ignored and a video entry
            // shows as a still image, unlike the library, which plays videos and animates from the
            // thumbnail bounds.
            Glide.with(GPreviewActivity.this).load(images.get(position).getUrl())
                    .into((ImageView) holder.itemView);
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }
}
