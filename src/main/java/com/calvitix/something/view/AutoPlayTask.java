/*
 * Timer task that steps an ActionInstructionView's preview through the current action's frame
 * images, posting each frame index to the view's previewHelper.
 */
package com.calvitix.something.view;

import java.util.TimerTask;

import com.calvitix.something.database.AppUtils;
import com.calvitix.something.models.Action;

class AutoPlayTask extends TimerTask {
    final ActionInstructionView view;

    AutoPlayTask(ActionInstructionView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.previewHelper.sendEmptyMessage(view.imageIndex);
        int total = AppUtils.countAssetFiles(view, ((Action) AppUtils.cachedItems.get(view.position)).getImagePath());
        // The index is sent before it moves, so the handler gets the old value. With 3 frames and
        // index 1 the posts run 1, 2, 3, 1. With a single frame the index stays put.
        if (total > 1) {
            if (view.imageIndex < total) {
                view.imageIndex++;
            } else if (view.imageIndex == total) {
                view.imageIndex = 1;
            }
        }
    }
}
