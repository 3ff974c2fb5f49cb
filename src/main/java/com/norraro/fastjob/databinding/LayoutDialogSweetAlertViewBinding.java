/*
 * Binds the layout_dialog_sweet_alert_view layout, whose root is a FrameLayout holding nine
 * required views. inflate builds the tree and passes its root to bind, which looks up all nine in
 * a fixed order and stores them in final fields. Two of them are typed only as View, so any widget
 * with those ids is accepted. A missing id raises a NullPointerException naming it. A found view
 * of the wrong class fails instead with ClassCastException at its assignment.
 */
package com.norraro.fastjob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norraro.fastjob.R;

public final class LayoutDialogSweetAlertViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogLeftTxt;

  /**
   * Typed as plain View, so bind accepts any view class carrying the dialog_line id;
   * sweetDialogLine works the same way.
   */
  @NonNull
  public final View dialogLine;

  @NonNull
  public final TextView dialogRightTxt;

  /**
   * Must be a NestedScrollView in the layout; an ordinary ScrollView with this id would fail the
   * assignment in bind.
   */
  @NonNull
  public final NestedScrollView svDialog;

  @NonNull
  public final View sweetDialogLine;

  @NonNull
  public final LinearLayout sweetDialogLl;

  /**
   * Despite its tv prefix, this field holds a FrameLayout container, not a TextView.
   */
  @NonNull
  public final FrameLayout tvDialogFl;

  @NonNull
  public final TextView tvDialogMessage;

  @NonNull
  public final TextView tvDialogTitle;

  private LayoutDialogSweetAlertViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dialogLeftTxt, @NonNull View dialogLine, @NonNull TextView dialogRightTxt,
      @NonNull NestedScrollView svDialog, @NonNull View sweetDialogLine,
      @NonNull LinearLayout sweetDialogLl, @NonNull FrameLayout tvDialogFl,
      @NonNull TextView tvDialogMessage, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.dialogLeftTxt = dialogLeftTxt;
    this.dialogLine = dialogLine;
    this.dialogRightTxt = dialogRightTxt;
    this.svDialog = svDialog;
    this.sweetDialogLine = sweetDialogLine;
    this.sweetDialogLl = sweetDialogLl;
    this.tvDialogFl = tvDialogFl;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSweetAlertViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSweetAlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is the FrameLayout itself; parent, if attached to, must be non-null.
    View root = inflater.inflate(R.layout.layout_dialog_sweet_alert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSweetAlertViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Nine lookups run in field order, from dialog_left_txt to tv_dialog_title; the first null
    // stops the block, so later views are not checked.
    missingId: {
      id = R.id.dialog_left_txt;
      TextView dialogLeftTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogLeftTxt == null) {
        break missingId;
      }

      id = R.id.dialog_line;
      View dialogLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogLine == null) {
        break missingId;
      }

      id = R.id.dialog_right_txt;
      TextView dialogRightTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogRightTxt == null) {
        break missingId;
      }

      id = R.id.sv_dialog;
      // findChildViewById is generic, so the NestedScrollView type is checked at this assignment:
      // a view of another class with this id throws ClassCastException, not the missing-view
      // exception.
      NestedScrollView svDialog = ViewBindings.findChildViewById(rootView, id);
      if (svDialog == null) {
        break missingId;
      }

      id = R.id.sweet_dialog_line;
      View sweetDialogLine = ViewBindings.findChildViewById(rootView, id);
      if (sweetDialogLine == null) {
        break missingId;
      }

      id = R.id.sweet_dialog_ll;
      LinearLayout sweetDialogLl = ViewBindings.findChildViewById(rootView, id);
      if (sweetDialogLl == null) {
        break missingId;
      }

      id = R.id.tv_dialog_fl;
      FrameLayout tvDialogFl = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogFl == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message;
      TextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, the type getRoot declares.
      return new LayoutDialogSweetAlertViewBinding((FrameLayout) rootView, dialogLeftTxt, dialogLine,
          dialogRightTxt, svDialog, sweetDialogLine, sweetDialogLl, tvDialogFl, tvDialogMessage,
          tvDialogTitle);
    }
    // For example, a missing title gives "Missing required view with ID:
    // com.norraro.fastjob:id/tv_dialog_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
