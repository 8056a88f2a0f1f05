/*
 * Client-only initializer that binds the mod's entity type to a class_953 renderer and logs once
 * it has loaded.
 */
package melratia;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_953;

@Environment(EnvType.CLIENT)
public class NetheriteFirestormMachineGunClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // The factory builds a new class_953 for each context it is handed, rather than sharing
        // one renderer.
        EntityRendererRegistry.register(
            NetheriteFirestormMachineGun.NetheriteFirestormMachineGun_ENTITY_TYPE,
            context -> new class_953<>(context)
        );

        NetheriteFirestormMachineGun.LOGGER.info("Netherite Firestorm Machine Gun Mod Client Initializer loaded.");
    }
}
