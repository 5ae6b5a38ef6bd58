package camera;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2CameraFactory;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraThreadConfig;

public final class CameraProviderImpl implements CameraFactory.Provider {
    @Override
    public final CameraFactory newInstance(
            Context ctx,
            CameraThreadConfig cameraThreadConfig,
            CameraSelector availableCamerasSelector,
            long openRetryTimeoutMillis) throws InitializationException {
        return new Camera2CameraFactory(ctx, cameraThreadConfig, availableCamerasSelector, openRetryTimeoutMillis);
    }
}
