package androidx.databinding;

import android.view.View;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.databinding.ActivityLoginLandBindingImpl;

/**
 * What the data-binding build generates for this app, and DataBindingUtil creates: it maps the one
 * bound layout, activity_login_land, to its binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String TAG_ACTIVITY_LOGIN_LAND = "layout/activity_login_land_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_login_land) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (TAG_ACTIVITY_LOGIN_LAND.equals(tag)) {
                return new ActivityLoginLandBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_login_land is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only merge layouts bind several roots, and this app has none.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return TAG_ACTIVITY_LOGIN_LAND.equals(tag) ? R.layout.activity_login_land : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // BR ids: 0 is _all, 1 is viewModel.
        return localId == 0 ? "_all" : localId == 1 ? "viewModel" : null;
    }
}
