/*
 * Holds a CoordinatorLayout child's placement settings: gravity, keyline, anchor, inset edges and
 * an optional Behavior. The XML constructor reads these from the CoordinatorLayout_Layout
 * attributes and creates the Behavior by reflection. Constructors are cached per thread by
 * resolved class name, so repeated inflation of the same Behavior skips the lookup. setBehavior
 * swaps behaviors at runtime and keeps the detach/attach callbacks paired. The other constructors
 * copy only base sizes or margins and leave the fields declared here at their defaults.
 */
package coordinator.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.R;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import text.Strings;

public final class CoordinatorLayoutParams extends CoordinatorLayout.LayoutParams {
    // CoordinatorLayout keeps its Behavior constructor cache package-private, so this class keeps
    // its own.
    static final ThreadLocal<Map> behaviorConstructors = new ThreadLocal<>();
    /**
     * behaviorResolved turns true once setBehavior runs or the XML behavior attribute is present,
     * even when that attribute is empty and the behavior stays null.
     */
    public Behavior behavior;
    public boolean behaviorResolved = false;
    public int gravity = 0;
    public int keyline = 0;
    public int anchorGravity = -1;
    /**
     * -1 equals View.NO_ID, meaning the child has no anchor.
     */
    public int anchorId = -1;
    public int insetEdge = 0;
    public int dodgeInsetEdges = 0;
    public int insetOffsetX;
    public int insetOffsetY;
    public View anchorView;
    public View anchorDirectChild;
    public boolean didChangeAnchor;
    public final Rect boundsRect = new Rect();
    public boolean needsDispatch;
    public boolean blocksInteractionBelow;
    public boolean blocksInteractionAbove;
    
    /**
     * Type 0 reads blocksInteractionAbove and type 1 reads blocksInteractionBelow; any other type,
     * e.g. 2, returns false.
     */
    public final boolean blocksInteraction(int nestedScrollType) {
        switch(nestedScrollType) {
            case 0:
                return this.blocksInteractionAbove;
            case 1:
                return this.blocksInteractionBelow;
            default:
                return false;
        }
    }
    
    /**
     * Setting the same instance again does nothing. The old behavior is detached before the new
     * one is attached, so a behavior is never attached twice.
     */
    public final void setBehavior(final Behavior behavior) {
        if (this.behavior != behavior) {
            if (this.behavior != null) {
                this.behavior.onDetachedFromLayoutParams();
            }
            this.behavior = behavior;
            this.behaviorResolved = true;
            if (behavior != null) {
                behavior.onAttachedToLayoutParams(this);
            }
        }
    }
    
    public CoordinatorLayoutParams(final Context context, final AttributeSet set) {
        // Margins are read from the same attribute set through MarginLayoutParams before the
        // coordinator-specific attributes.
        super(new ViewGroup.MarginLayoutParams(context, set));
        // The indexes below follow the order of R.styleable.CoordinatorLayout_Layout; reordering that
        // array shifts every read.
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, R.styleable.CoordinatorLayout_Layout);
        this.gravity = obtainStyledAttributes.getInteger(0, 0);
        this.anchorId = obtainStyledAttributes.getResourceId(1, -1);
        this.keyline = obtainStyledAttributes.getInteger(2, 0);
        this.anchorGravity = obtainStyledAttributes.getInteger(6, -1);
        this.insetEdge = obtainStyledAttributes.getInt(5, 0);
        this.dodgeInsetEdges = obtainStyledAttributes.getInt(4, 0);
        this.behaviorResolved = obtainStyledAttributes.hasValue(3);
        if (this.behaviorResolved) {
            String className = obtainStyledAttributes.getString(3);
            Behavior behavior;
            if (TextUtils.isEmpty(className)) {
                behavior = null;
            } else {
                // Relative names resolve against the app package, bare names against the widget package
                if (className.startsWith(".")) {
                    // Example: ".MyBehavior" in app package "com.app" becomes
                    // "com.app.MyBehavior", while a bare "Foo" becomes
                    // "androidx.coordinatorlayout.widget.Foo". Names with a dot elsewhere are used
                    // unchanged.
                    className = context.getPackageName() + className;
                } else if (className.indexOf('.') < 0) {
                    String widgetPackage = CoordinatorLayout.class.getPackage().getName();
                    if (!TextUtils.isEmpty(widgetPackage)) {
                        className = widgetPackage + "." + className;
                    }
                }
                try {
                    // The map is per thread and keyed by resolved class name. The first lookup
                    // loads the class without initializing it and needs a public (Context,
                    // AttributeSet) constructor; later inflations reuse the cached constructor.
                    Map map = (Map) behaviorConstructors.get();
                    if (map == null) {
                        map = new HashMap<>();
                        behaviorConstructors.set(map);
                    }
                    Constructor constructor = (Constructor) map.get(className);
                    if (constructor == null) {
                        constructor = Class.forName(className, false, context.getClassLoader()).getConstructor(Context.class, AttributeSet.class);
                        constructor.setAccessible(true);
                        map.put(className, constructor);
                    }
                    behavior = (Behavior) constructor.newInstance(context, set);
                }
                catch (Exception ex) {
                    // Any failure, such as a missing class, no matching constructor, a throwing
                    // constructor or a failed cast, aborts inflation with the class name in the
                    // message.
                    throw new RuntimeException(Strings.concat("Could not inflate Behavior subclass ", className), ex);
                }
            }
            this.behavior = behavior;
        }
        obtainStyledAttributes.recycle();
        // The attach callback runs only after every field is read and the TypedArray is released,
        // so the behavior sees complete params.
        if (this.behavior != null) {
            this.behavior.onAttachedToLayoutParams(this);
        }
    }
    
    public CoordinatorLayoutParams(final ViewGroup.LayoutParams layoutParams) {
        // The base sizes come from the argument; behavior stays null and behaviorResolved false.
        super(layoutParams);
        this.gravity = 0;
        this.keyline = 0;
        this.anchorGravity = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
    }
    
    public CoordinatorLayoutParams(final ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
        this.gravity = 0;
        this.keyline = 0;
        this.anchorGravity = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
    }
    
    public CoordinatorLayoutParams(final CoordinatorLayoutParams coordinatorLayoutParams) {
        super(coordinatorLayoutParams);
        this.gravity = 0;
        this.keyline = 0;
        this.anchorGravity = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
    }
    
    public CoordinatorLayoutParams() {
        // With no source, both dimensions are WRAP_CONTENT.
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.gravity = 0;
        this.keyline = 0;
        this.anchorGravity = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
    }
}
