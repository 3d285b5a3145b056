package com.calvitix.something.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import com.calvitix.something.database.AppUtils;
import com.calvitix.something.models.Action;

import java.io.IOException;
import java.io.InputStream;

/**
 * Refreshes title, intro and preview for the action at view.position from AppUtils.cachedItems.
 */
class ImageUpdateHandler extends Handler {
    final ActionInstructionView view;

    ImageUpdateHandler(ActionInstructionView view) {
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // Frame files are named by index inside the action's image folder, e.g. folder "x" and
        // index 2 give "x/2.png". The index is the one AutoPlayTask sent, not the field it has
        // since moved on.
        String pathToFile = ((Action) AppUtils.cachedItems.get(view.position)).getImagePath() + "/" + msg.what + ".png";
        AppUtils.logDebug("image : " + pathToFile);
        Bitmap bitmap;
        try {
            // Text is set before the asset is opened, so a missing image still updates the title
            // and intro but keeps the old picture.
            view.titleView.setText(((Action) AppUtils.cachedItems.get(view.position)).getName());
            view.introView.setText(((Action) AppUtils.cachedItems.get(view.position)).getIntroduction());

            InputStream stream = view.getAssets().open(pathToFile);
            bitmap = BitmapFactory.decodeStream(stream);
            stream.close();
            view.previewView.setImageBitmap(bitmap);

        } catch (IOException e) {
        }
    }
}
