/*
 * Holds the views of the receive capture dialog: cancel and save text views, a title and an image
 * view, each as a public final field. There is no bindable variable, so callers set text, images
 * and click handling on these fields themselves. Every factory passes
 * R.layout.dialog_receive_capture to ViewDataBinding.inflateInternal or bind.
 */
package com.dalvedor.picturesofthecamera.databinding;

import com.dalvedor.picturesofthecamera.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogReceiveCaptureBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancel;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView save;

    @NonNull
    public final TextView title;

    /**
     * The four views are found by the concrete binding and handed in. _localFieldCount is the
     * number of observable slots it uses.
     */
    public DialogReceiveCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cancel, ImageView imageView, TextView save, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.imageView = imageView;
        this.save = save;
        this.title = title;
    }

    @NonNull
    public static DialogReceiveCaptureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogReceiveCaptureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot true, the inflated dialog tree is added under root.
        return ViewDataBinding.<DialogReceiveCaptureBinding>inflateInternal(inflater, R.layout.dialog_receive_capture, root, attachToRoot, component);
    }

    @NonNull
    public static DialogReceiveCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the tree detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogReceiveCaptureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false means the dialog host has to attach the returned
        // root itself.
        return ViewDataBinding.<DialogReceiveCaptureBinding>inflateInternal(inflater, R.layout.dialog_receive_capture, null, false, component);
    }

    public static DialogReceiveCaptureBinding bind(@NonNull View view) {
        // Binds an already inflated view tree with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogReceiveCaptureBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view inflated from dialog_receive_capture.
        return (DialogReceiveCaptureBinding)bind(component, view, R.layout.dialog_receive_capture);
    }
}
