// Stand-in for android-gif-drawable's GifImageView: that library's GIF decoder is a native Android
// library, which the JVM that Robolectric runs on cannot load. This one shows what it is given as a
// plain ImageView does, with no animation.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
