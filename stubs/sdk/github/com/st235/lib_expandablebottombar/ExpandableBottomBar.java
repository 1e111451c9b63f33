// Stand-in for st235's ExpandableBottomBar library (not served; not the library): a plain view;
// the app only inflates it.
package github.com.st235.lib_expandablebottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableBottomBar extends FrameLayout {
    public ExpandableBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
