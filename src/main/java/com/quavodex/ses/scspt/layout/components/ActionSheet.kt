package com.quavodex.ses.scspt.layout.components

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.GridLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import kotlinx.coroutines.launch
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.databinding.ActionSheetButtonBinding
import com.quavodex.ses.scspt.databinding.ActionSheetLayoutBinding
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.ui.PopOverFragment
import com.quavodex.ses.scspt.ui.util.OnSwipeTouchListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.shape.CornerFamily

/**
 * Shows an action sheet, either as a bottom sheet or as a pop-over
 */
object ActionSheet {

  /**
   * Shows the given buttons as an action sheet: a bottom sheet when the column counts match, otherwise a pop-over
   * @param context The Context
   * @param owner LifecycleOwner to update the buttons
   * @param actions List of buttons (actions)
   * @param anchorView Optional view the pop-over is anchored to
   * @param onDismiss Called when the action sheet is dismissed
   * @param clickListener Click action
   */
  @Suppress("LongMethod")
  fun createActionSheet(
    context: Context,
    owner: LifecycleOwner,
    actions: List<AppButton>,
    anchorView: View? = null,
    onDismiss: () -> Unit = {},
    clickListener: (AppButton) -> Unit,
  ) {
    val binding = ActionSheetLayoutBinding.inflate(LayoutInflater.from(context))

    // Equal column counts mark the compact (phone) layout, which uses a bottom sheet; otherwise a
    // pop-over is used.
    val mobile = context.resources.getInteger(R.integer.nrOfColumns) ==
      context.resources.getInteger(R.integer.subheaderColumns)

    if (mobile) {
      val dialog = BottomSheetDialog(context, R.style.ActionSheetDialogTheme)

      // The list order sets the button order; index 0 gets the rounded top corners.
      actions.forEachIndexed { index, appButton ->
        val button = createActionSheetButton(context, owner, appButton, index, clickListener) {
          dialog.dismiss()
        }
        binding.actionSheet.addView(button)
      }

      val backgroundColor = ResourcesCompat.getFloat(context.resources, R.dimen.opacity40)
      // The dim amount comes from a float resource, not a colour; a BottomSheetDialog has a window
      // from construction, so the assertion holds here.
      dialog.window!!.setDimAmount(backgroundColor)

      dialog.setContentView(binding.root)
      dialog.show()
      // This covers dismissals that bypass the buttons, such as a swipe or a tap outside the
      // sheet.
      dialog.setOnDismissListener { onDismiss() }
    } else {
      val dialog = PopOverFragment()

      actions.forEachIndexed { index, appButton ->
        val button = createActionSheetButton(context, owner, appButton, index, clickListener) {
          dialog.dismiss()
          onDismiss()
        }
        binding.actionSheet.addView(button)
      }

      dialog.customView = binding.root
      if (anchorView != null) {
        dialog.anchorView = anchorView
        dialog.arrowColor = ContextCompat.getColor(context, R.color.colorBgSecondaryMobile)
      }
      // The context must be an AppCompatActivity, or this cast throws a ClassCastException.
      dialog.show((context as AppCompatActivity).supportFragmentManager, "pop_over_action_sheet")

      binding.root.apply {
        // The pop-over's dialog only exists once the fragment has shown and attached this content,
        // so the cancel listener is set now if attached, otherwise on first attach.
        if (ViewCompat.isAttachedToWindow(this)) {
          dialog.dialog?.setOnCancelListener { onDismiss() }
        } else {
          addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
              // Remove the listener at once so the cancel listener is set only on the first
              // attach.
              removeOnAttachStateChangeListener(this)
              dialog.dialog?.setOnCancelListener { onDismiss() }
            }

            override fun onViewDetachedFromWindow(v: View) {
              // Not relevant
            }
          })
        }
      }
    }
  }

  /**
   * Shows the given actions as an action sheet: a bottom sheet when the column counts match, otherwise a pop-over
   * @param activity The AppCompatActivity
   * @param actions Map of button texts and corresponding functions (actions)
   * @param anchorView Optional view the pop-over is anchored to
   */
  @Suppress("LongMethod")
  fun createActionSheet(
    activity: AppCompatActivity,
    actions: Map<String, () -> Unit>,
    anchorView: View? = null,
  ) {
    val binding = ActionSheetLayoutBinding.inflate(LayoutInflater.from(activity))

    val mobile = activity.resources.getInteger(R.integer.nrOfColumns) ==
      activity.resources.getInteger(R.integer.subheaderColumns)

    if (mobile) {
      val dialog = BottomSheetDialog(activity, R.style.ActionSheetDialogTheme)

      // The buttons follow the map's iteration order, and the first entry gets the rounded top
      // corners.
      actions.entries.forEachIndexed { i, (name, function) ->
        val button = createActionSheetButton(activity, name, i, function) {
          dialog.dismiss()
        }
        binding.actionSheet.addView(button)
      }

      dialog.window!!.setDimAmount(ResourcesCompat.getFloat(dialog.context.resources, R.dimen.opacity40))

      dialog.setContentView(binding.root)
      dialog.show()
    } else {
      val dialog = PopOverFragment()

      actions.entries.forEachIndexed { i, (name, function) ->
        val button = createActionSheetButton(activity, name, i, function) {
          dialog.dismiss()
        }
        binding.actionSheet.addView(button)
      }

      dialog.customView = binding.root
      if (anchorView != null) {
        dialog.anchorView = anchorView
        dialog.arrowColor = ContextCompat.getColor(activity, R.color.colorBgSecondaryMobile)
      }

      // Dismiss the pop-over on swipe down
      binding.root.setOnTouchListener(object : OnSwipeTouchListener(activity) {
        override fun onSwipeDown() {
          super.onSwipeDown()
          dialog.dismiss()
        }
      })

      // The touch listener is set before showing so that a swipe down can dismiss the pop-over
      // from its first frame.
      dialog.show(activity.supportFragmentManager, "pop_over_action_sheet")
    }
  }

  private fun createActionSheetButton(
    context: Context,
    owner: LifecycleOwner,
    appButton: AppButton,
    index: Int,
    clickListener: (AppButton) -> Unit,
    closeListener: () -> Unit,
  ): MaterialButton {
    val button = createBaseActionSheetButton(context, index, closeListener)
    // A null text shows as an empty button rather than failing.
    button.text = appButton.text ?: ""
    button.setOnClickListener {
      clickListener(appButton)
    }
    // The button follows the AppButton's enabled and visible properties while the owner lives.
    // GONE rather than INVISIBLE removes the button from the grid, so hidden actions leave no gap.
    button.isEnabled = appButton.enabled
    button.visibility = if (appButton.visible) View.VISIBLE else View.GONE
    owner.lifecycleScope.launch {
      appButton.onPropertiesChangeFlow { enabled }.collect { button.isEnabled = it }
    }
    owner.lifecycleScope.launch {
      appButton.onPropertiesChangeFlow { visible }.collect {
        button.visibility = if (it) View.VISIBLE else View.GONE
      }
    }
    return button
  }

  private fun createActionSheetButton(
    context: Context,
    btnText: String,
    index: Int,
    clickListener: () -> Unit,
    closeListener: () -> Unit,
  ): MaterialButton {
    val button = createBaseActionSheetButton(context, index, closeListener)
    button.text = btnText
    button.setOnClickListener {
      clickListener()
    }
    return button
  }

  /*
   * Creates a full-width button; the first one gets rounded top corners
   */
  @SuppressLint("ClickableViewAccessibility")
  private fun createBaseActionSheetButton(
    context: Context,
    index: Int,
    closeListener: () -> Unit,
  ): MaterialButton {
    val buttonBinding = ActionSheetButtonBinding.inflate(LayoutInflater.from(context))
    val button = buttonBinding.button.findViewById<MaterialButton>(R.id.button)

    val layoutParams = GridLayout.LayoutParams()
    layoutParams.height = context.resources.getDimension(R.dimen.heightTouchAreaDialogButton).toInt()
    layoutParams.width = LayoutParams.MATCH_PARENT
    // Spanning nrOfColumns makes each button fill a whole row of the grid, so the buttons stack
    // vertically.
    layoutParams.columnSpec = GridLayout.spec(
      GridLayout.UNDEFINED,
      context.resources.getInteger(R.integer.nrOfColumns),
    )
    button.layoutParams = layoutParams

    // Only the first button gets rounded top corners, matching the top edge of the sheet; the
    // others keep their default shape.
    if (index == 0) {
      button.shapeAppearanceModel = button.shapeAppearanceModel
        .toBuilder()
        .setTopLeftCorner(CornerFamily.ROUNDED, context.resources.getDimension(R.dimen.radiusSmall))
        .setTopRightCorner(CornerFamily.ROUNDED, context.resources.getDimension(R.dimen.radiusSmall))
        .build()
    }

    button.setOnTouchListener { _, event ->
      when (event.action) {
        MotionEvent.ACTION_DOWN -> {
          // Pressed state: highlight background with inverse text while the finger is down.
          button.backgroundTintList = ContextCompat.getColorStateList(context, R.color.colorBgHighlight)
          button.setTextColor(ContextCompat.getColor(context, R.color.colorFontInverse))
          // Touch began
        }
        MotionEvent.ACTION_UP -> {
          // Touch ended
          button.performClick()
          // Every touch that ends on the button closes the sheet after the click action has run.
          closeListener()
        }
      }
      // Returning false leaves the event to the button's own touch handling, so its default press
      // feedback still runs.
      false
    }

    return button
  }
}
