/*
 * Draws a TitleLayout into the title bar: its title text, background color, and the drawable ids
 * for the left and right icons. setTitle records bit 1 and requests a rebind, and invalidateAll
 * records bit 2. executeBindings applies all four values whenever either bit was set. The icons go
 * through HomeActivity.setImage, and the color is converted to a drawable before it becomes the
 * root background.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import km.tech.merchant.bean.TitleLayout;
import km.tech.merchant.view.HomeActivity;

public class TitleLayoutBindingImpl extends TitleLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ids are registered, so mapBindings finds all four views by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags;
    public final RelativeLayout rootLayout;

    public TitleLayoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public TitleLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is the left icon, slot 3 the right icon and slot 2 the title text.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[2]);
        // The -1 is replaced by 2 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1;
        this.ivLeft.setTag(null);
        this.ivRight.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 7 is the title; any other id returns false.
        if (7 == variableId) {
            setTitle((TitleLayout) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(TitleLayout Title) {
        this.mTitleLayout = Title;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        int ivLeftImageSrc;
        int ivRightImageSrc;
        int titleBackgroundColor;
        String titleTitle;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TitleLayout Title = this.mTitleLayout;
        ivLeftImageSrc = 0;
        ivRightImageSrc = 0;
        titleBackgroundColor = 0;
        titleTitle = null;
        // Mask 3 means either a new title (bit 1) or a full invalidation (bit 2).
        if ((dirtyFlags & 3) != 0) {
            if (Title != null) {
                titleTitle = Title.getTitle();
                titleBackgroundColor = Title.getBackgroundColor();
                ivLeftImageSrc = Title.getLeftResId();
                ivRightImageSrc = Title.getRightResId();
            } else {
                ivLeftImageSrc = 0;
                ivRightImageSrc = 0;
                titleBackgroundColor = 0;
            }
        }
        // All four values are set together, so any title change also resets both icons and the
        // background.
        if ((3 & dirtyFlags) != 0) {
            HomeActivity.setImage(this.ivLeft, ivLeftImageSrc);
            HomeActivity.setImage(this.ivRight, ivRightImageSrc);
            // Converters.convertColorToDrawable wraps the int color in a ColorDrawable, so the
            // background is replaced on every pass, even for color 0.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(titleBackgroundColor));
            TextViewBindingAdapter.setText(this.tvTitle, titleTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces a pending bit 1, which is harmless because mask 3 covers both
            // bits.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
