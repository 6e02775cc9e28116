/*
 * Inflates R.layout.modal_block_view_container and holds its header, content, scrolling-content
 * and footer grids plus a NestedScrollView, all under a ConstraintLayout root. Inflating routes
 * through bind, which resolves the five child ids in turn, casts the root last and passes
 * everything to the private constructor. A missing child stops binding with a NullPointerException
 * naming its id, so every field of a returned instance is non-null.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavodex.ses.scspt.R;

public final class ModalBlockViewContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridLayout modalBlockContent;

  @NonNull
  public final NestedScrollView modalBlockContentScroll;

  @NonNull
  public final GridLayout modalBlockContentScrollChild;

  @NonNull
  public final GridLayout modalBlockFooter;

  @NonNull
  public final GridLayout modalBlockHeader;

  /**
   * Not a child: bind fills it with the root itself, so this field and getRoot refer to one view.
   */
  @NonNull
  public final ConstraintLayout modalBlockViewContainer;

  private ModalBlockViewContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridLayout modalBlockContent,
      @NonNull NestedScrollView modalBlockContentScroll,
      @NonNull GridLayout modalBlockContentScrollChild, @NonNull GridLayout modalBlockFooter,
      @NonNull GridLayout modalBlockHeader,
      @NonNull ConstraintLayout modalBlockViewContainer) {
    this.rootView = rootView;
    this.modalBlockContent = modalBlockContent;
    this.modalBlockContentScroll = modalBlockContentScroll;
    this.modalBlockContentScrollChild = modalBlockContentScrollChild;
    this.modalBlockFooter = modalBlockFooter;
    this.modalBlockHeader = modalBlockHeader;
    this.modalBlockViewContainer = modalBlockViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalBlockViewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalBlockViewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attaching is done by addView below,
    // so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.modal_block_view_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalBlockViewContainerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Check order is content, content_scroll, content_scroll_child, footer, header; with both
      // footer and header missing, only modal_block_footer is reported because the break comes at
      // the first failure.
      id = R.id.modal_block_content;
      GridLayout modalBlockContent = ViewBindings.findChildViewById(rootView, id);
      if (modalBlockContent == null) {
        break missingId;
      }

      id = R.id.modal_block_content_scroll;
      NestedScrollView modalBlockContentScroll = ViewBindings.findChildViewById(rootView, id);
      if (modalBlockContentScroll == null) {
        break missingId;
      }

      // Found by id anywhere under rootView; bind does not check that this grid sits inside
      // modalBlockContentScroll.
      id = R.id.modal_block_content_scroll_child;
      GridLayout modalBlockContentScrollChild = ViewBindings.findChildViewById(rootView, id);
      if (modalBlockContentScrollChild == null) {
        break missingId;
      }

      id = R.id.modal_block_footer;
      GridLayout modalBlockFooter = ViewBindings.findChildViewById(rootView, id);
      if (modalBlockFooter == null) {
        break missingId;
      }

      id = R.id.modal_block_header;
      GridLayout modalBlockHeader = ViewBindings.findChildViewById(rootView, id);
      if (modalBlockHeader == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root of the wrong type is reported as
      // ClassCastException only once every child id resolves.
      ConstraintLayout modalBlockViewContainer = (ConstraintLayout) rootView;

      return new ModalBlockViewContainerBinding((ConstraintLayout) rootView, modalBlockContent,
          modalBlockContentScroll, modalBlockContentScrollChild, modalBlockFooter,
          modalBlockHeader, modalBlockViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
