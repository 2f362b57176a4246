/*
 * Wraps a Context so that a view gets the theme overlay named in its XML attributes or default
 * style. The public a first reads the overlay id through b. If that id is non-zero and the context
 * is not already a d whose a() equals it, it builds a new d from the context and the id. It then
 * reads android:theme, falling back to the second attribute, from the original context and applies
 * that style on top with force set to true.
 */
package com.google.android.material.theme.a;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.d;

import com.google.android.material.a_2;

public class a {
  private static final int[] a =
      new int[] {
        android.R.attr.theme,
        a_2.b.K,
      };

  private static final int[] b_3 = new int[] {a_2.b.v};

  private static int a(Context context, AttributeSet attrs) {
    TypedArray ta = context.obtainStyledAttributes(attrs, a);
    int themeId = ta.getResourceId(0, 0);
    int appThemeOverlayId = ta.getResourceId(1, 0);
    ta.recycle();

    // An explicit android:theme wins; the second attribute is used only when the theme id is 0.
    return themeId == 0 ? appThemeOverlayId : themeId;
  }

  /** Returns a wrapped {@link Context} with a {@link d} containing the theme overlay read from the given attributes. */
  public static Context a(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    int themeOverlay = b(context, attrs, defStyleAttr, defStyleRes);
    boolean contextAlreadyWrapped = (context instanceof d)
            && (((d) context).a() == themeOverlay);

    // A zero overlay, or a d whose a() already equals it, returns the context unchanged.
    if (themeOverlay != 0 && !contextAlreadyWrapped) {
      Context wrapped = new d(context, themeOverlay);

      // The overlay id is read from the original, unwrapped context.
      int appThemeOverlay = a(context, attrs);
      if (appThemeOverlay != 0) {
        wrapped.getTheme().applyStyle(appThemeOverlay, true);
      }
      return wrapped;
    }

    return context;
  }

  private static int b(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    TypedArray ta = context.obtainStyledAttributes(attrs, b_3, defStyleAttr, defStyleRes);
    int themeOverlay = ta.getResourceId(0, 0);
    ta.recycle();

    return themeOverlay;
  }
}
