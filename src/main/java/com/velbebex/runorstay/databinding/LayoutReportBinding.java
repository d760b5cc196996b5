/*
 * Exposes the seven child views of the report layout beneath a LinearLayout root. They are an
 * ImageView, a header RelativeLayout, an EditText, a RecyclerView, two TextViews and an
 * AppCompatButton. The inflate overloads load the layout and delegate to bind. bind resolves the
 * seven ids in order and builds the binding only when every one exists; otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

public final class LayoutReportBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It comes from the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText edtAboutyou;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final AppCompatButton regBtn;

  @NonNull
  public final RecyclerView rvReasons;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView txtError;

  /**
   * Private, so the only way to get an instance is through bind's checked lookups.
   */
  private LayoutReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull EditText edtAboutyou, @NonNull RelativeLayout header,
      @NonNull AppCompatButton regBtn, @NonNull RecyclerView rvReasons,
      @NonNull TextView textView7, @NonNull TextView txtError) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.edtAboutyou = edtAboutyou;
    this.header = header;
    this.regBtn = regBtn;
    this.rvReasons = rvReasons;
    this.textView7 = textView7;
    this.txtError = txtError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false to the inflater, and the root is added manually
    // afterwards. This requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, so it names the missing view once the block is left.
    int id;
    // Lookups run in field order, and the first missing one exits the block. For example, if
    // rvReasons is absent, backBtn, edt_aboutyou, header and regBtn are found, and id is
    // R.id.rvReasons when the exception is built.
    missingId: {
      id = R.id.backBtn;
      // Searches the root's descendants and returns null when the id is absent.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.edt_aboutyou;
      EditText edtAboutyou = ViewBindings.findChildViewById(rootView, id);
      if (edtAboutyou == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.regBtn;
      AppCompatButton regBtn = ViewBindings.findChildViewById(rootView, id);
      if (regBtn == null) {
        break missingId;
      }

      id = R.id.rvReasons;
      RecyclerView rvReasons = ViewBindings.findChildViewById(rootView, id);
      if (rvReasons == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      // Runs only once all seven views are found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutReportBinding((LinearLayout) rootView, backBtn, edtAboutyou, header, regBtn,
          rvReasons, textView7, txtError);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
