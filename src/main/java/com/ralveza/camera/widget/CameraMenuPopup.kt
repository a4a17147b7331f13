/*
 * Shows a menu resource as a dropdown of buttons below a toolbar, each with its icon above its
 * title. showMenu inflates the resource into a MenuBuilder and adds one TextView per visible item
 * to the binding's ConstraintLayout. It lets the binding's Flow helper arrange those views, then
 * opens the PopupWindow. Each click goes through MenuItemClickListener, which gets the caller's
 * itemClick, the item and the popup. An instance only carries the Preview, which the menu actions
 * reach through it.
 */
package com.ralveza.camera.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.MenuRes
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import com.welsalia.common.module.policy.MenuItemClickListener
import com.ralveza.camera.databinding.CameraConfigMenuBinding
import display.dp

/**
 * [Preview] 相关菜单弹窗
 */
class CameraMenuPopup(
    val preview: Preview
) {
    companion object {
        /**
         * 显示菜单的弹窗
         * @param context 上下文
         * @param anchor 弹窗锚点
         * @param menuRes 菜单的资源id
         * @param itemClick 所创建的子菜单项点击事件
         */
        @SuppressLint("RestrictedApi")
        @JvmStatic
        fun showMenu(
            context: Context, anchor: Toolbar, @MenuRes menuRes: Int, itemClick: (MenuItem) -> Unit
        ) {
            // The popup is the screen width minus this padding on each side and is shifted right
            // by the same amount. If 20.dp is 60px on a 1080px screen, it is 960px wide with 60px
            // margins when the anchor starts at the left edge.
            val padding = 20.dp
            // 创建试图
            val contentBinding = CameraConfigMenuBinding.inflate(LayoutInflater.from(context))

            // 构建弹窗
            val popup = PopupWindow(
                contentBinding.root,
                context.resources.displayMetrics.widthPixels - padding * 2,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                isOutsideTouchable = true
                // Being focusable lets the popup take key input such as Back, and with outside
                // touches allowed, a tap elsewhere closes it.
                isFocusable = true
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

            // 获取Flow
            val flow = contentBinding.flow

            // 获取菜单中的项
            val menuBuilder = MenuBuilder(context)
            MenuInflater(context).inflate(menuRes, menuBuilder)
            // Each TextView needs a generated id because the Flow refers to views only by id. The
            // ids are collected and assigned only after every view has been added to the layout.
            flow.referencedIds = menuBuilder.visibleItems.map { menuItem ->
                val view = TextView(context).apply {
                    setCompoundDrawablesWithIntrinsicBounds(null, menuItem.icon, null, null)
                    text = menuItem.title
                    setTextColor(Color.BLACK)
                    id = View.generateViewId()
                    setOnClickListener(MenuItemClickListener(1, itemClick, menuItem, popup))
                    gravity = Gravity.CENTER
                }
                contentBinding.constraint.addView(view)
                view.id
            }.toIntArray()

            // 显示
            popup.showAsDropDown(anchor, padding, 10.dp, Gravity.CENTER)
        }
    }
}
