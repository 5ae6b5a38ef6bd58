/*
 * Supplies CameraX with its camera factory. newInstance passes every argument unchanged to
 * Camera2CameraFactory, so cameras are listed and opened through the Camera2 implementation.
 */
package camera;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2CameraFactory;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraThreadConfig;
import androidx.camera.core.internal.StreamSpecsCalculator;

public final class CameraProviderImpl implements CameraFactory.Provider {
    @Override
    public final CameraFactory newInstance(
            Context ctx,
            CameraThreadConfig cameraThreadConfig,
            CameraSelector availableCamerasSelector,
            long openRetryTimeoutMillis,
            CameraXConfig cameraXConfig,
            StreamSpecsCalculator streamSpecsCalculator) throws InitializationException {
        // Each call builds a new factory. Any InitializationException from construction is passed
        // up to CameraX, as the method signature declares.
        return new Camera2CameraFactory(ctx, cameraThreadConfig, availableCamerasSelector, openRetryTimeoutMillis,
                cameraXConfig, streamSpecsCalculator);
    }
}
