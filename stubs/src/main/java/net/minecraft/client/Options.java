// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client;

import java.io.File;
import net.minecraft.server.packs.repository.PackRepository;

public class Options {
    private final OptionInstance<Boolean> ambientOcclusion = new OptionInstance<>(true);
    private final OptionInstance<Double> gamma = new OptionInstance<>(0.5);
    private final OptionInstance<Integer> fov = new OptionInstance<>(70);
    private final OptionInstance<Integer> renderDistance = new OptionInstance<>(2);
    private CameraType cameraType = CameraType.FIRST_PERSON;
    protected Minecraft minecraft;

    /**
     * gameDirectory is ignored, so no saved options are loaded, unlike Minecraft, which reads its
     * options file from that directory.
     */
    public Options(Minecraft minecraft, File gameDirectory) {
        this.minecraft = minecraft;
    }

    public OptionInstance<Boolean> ambientOcclusion() { return ambientOcclusion; }
    public OptionInstance<Double> gamma() { return gamma; }
    public OptionInstance<Integer> fov() { return fov; }
    public OptionInstance<Integer> renderDistance() { return renderDistance; }
    public CameraType getCameraType() { return cameraType; }
    public void setCameraType(CameraType type) { cameraType = type; }
    public void updateResourcePacks(PackRepository repository) {}
}
