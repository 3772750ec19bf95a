/*
 * Base binding that exposes the animation view, music-control view and song list of a layout;
 * MainActivityBinding supplies them from its mapped views.
 */
package app.ringtone.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Layout Binding Abstract Class
 */
public abstract class LayoutBinding extends ViewDataBinding {

    public final LottieAnimationView animationView;
    public final View controlMusic;
    public final RecyclerView recyclerView;

    public LayoutBinding(
            Object obj,
            View view,
            int i,
            LinearLayout linearLayout,
            LottieAnimationView animationView,
            View controlMusic,
            RecyclerView recyclerView
    ) {
        // obj, view and i go to ViewDataBinding as binding component, root view and local field
        // count.
        super(obj, view, i);
        this.animationView = animationView;
        this.controlMusic = controlMusic;
        this.recyclerView = recyclerView;
    }
}
