/*
 * Shows the header for each state the refresh layout passes to onStateChanged: the state sets
 * spinner and arrow visibility, arrow direction and title text, and the finish state also stamps
 * the current time. The constructor runs the None state once, so the header shows the pull text
 * before any state arrives.
 */
package com.jalravex.common.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.jalravex.common.R;
import com.jalravex.common.databinding.DefaultHeaderBinding;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's pull-to-refresh header: an arrow (a spinner while refreshing), a text telling what
 * the pull will do, and the time of the last finished refresh.
 */
public class MyRefreshHeader extends FrameLayout implements RefreshHeader {
    private final DefaultHeaderBinding binding;

    public MyRefreshHeader(Context context) {
        super(context);
        binding = DefaultHeaderBinding.inflate(LayoutInflater.from(context), this, true);
        onStateChanged(RefreshState.None);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshState newState) {
        boolean refreshing = newState == RefreshState.Refreshing;
        binding.defaultHeaderProgressbar.setVisibility(refreshing ? VISIBLE : GONE);
        // The arrow is hidden while the spinner runs and after finishing, and shown in every other
        // state.
        binding.defaultHeaderArrow.setVisibility(refreshing || newState == RefreshState.RefreshFinish ? GONE : VISIBLE);
        // Flipped 180 degrees only in ReleaseToRefresh, to show that letting go will refresh;
        // every other state turns it back to 0.
        binding.defaultHeaderArrow.setRotation(newState == RefreshState.ReleaseToRefresh ? 180 : 0);
        switch (newState) {
            case ReleaseToRefresh:
                binding.defaultHeaderTitle.setText(R.string.refresh_header_release);
                break;
            case Refreshing:
                binding.defaultHeaderTitle.setText(R.string.refresh_header_refreshing);
                break;
            case RefreshFinish:
                binding.defaultHeaderTitle.setText(R.string.refresh_header_finish);
                // Formatted when the refresh finishes as 24-hour hours and minutes, e.g. 14:05;
                // this method makes the time line visible and never hides it again.
                String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
                binding.defaultHeaderTime.setText(getContext().getString(R.string.refresh_header_time, time));
                binding.defaultHeaderTime.setVisibility(VISIBLE);
                break;
            default:
                // Covers None, pull-down and any other state not listed above.
                binding.defaultHeaderTitle.setText(R.string.refresh_header_pull);
                break;
        }
    }
}
