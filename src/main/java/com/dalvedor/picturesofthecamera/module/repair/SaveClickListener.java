/*
 * Handles a click by requesting external-storage write permission for the given activity, passing
 * a follow-up action that carries the activity and image bytes.
 */
package com.dalvedor.picturesofthecamera.module.repair;

import android.Manifest;
import android.view.View;

import com.welsalia.permission.PermissionHelper;

public final class SaveClickListener implements View.OnClickListener {

    public final RepairPrepareActivity activity;

    public final byte[] imageBytes;

    public SaveClickListener(RepairPrepareActivity activity, byte[] imageBytes) {
        this.activity = activity;
        this.imageBytes = imageBytes;
    }

    @Override
    public final void onClick(View view) {
        // The two escaped strings and a ShowRepairResultAction built from the stored activity and
        // bytes go to PermissionHelper with the permission name.
        PermissionHelper.requestPermissionFromFragment(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, "\u4e3a\u4e86\u5c06\u56fe\u7247\u4fdd\u5b58\u5230\u76f8\u518c\u4e2d\uff0c\u9700\u8981\u5199\u5165\u5916\u90e8\u5b58\u50a8\u6743\u9650", "\u60a8\u62d2\u7edd\u4e86\u6388\u4e88\u6743\u9650\uff0c\u76f8\u5173\u529f\u80fd\u5c06\u4e0d\u53ef\u7528", new ShowRepairResultAction(activity, imageBytes));
    }
}
