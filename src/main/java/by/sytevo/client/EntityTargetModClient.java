/*
 * Adds a client-only HUD overlay that shows the name of a player picked out by a ray from the
 * player's view, plus a /playertarget command that switches it on and off. The command handlers
 * and render share static state: modEnabled gates drawing, while lastClickTime and closestEntity
 * carry the last pick and its timing from one frame to the next. While the key binding checked in
 * render is held, each frame traces a ray that stops at the first block it hits and stores the
 * nearest entity whose hitbox the ray crosses. Later frames draw that name near the bottom of the
 * screen and fade it out.
 */
package by.sytevo.client;

import by.sytevo.EntityTargetMod;

import java.util.Optional;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3959;
import net.minecraft.class_5250;
import net.minecraft.class_9779;

@Environment(EnvType.CLIENT)
public class EntityTargetModClient implements ClientModInitializer {
    // Время последнего нажатия кнопки атаки
    private static long lastClickTime = 0;
    /**
     * Fade length in milliseconds; together with DELAY_BEFORE_FADE the name is gone 2500 ms after
     * the key was last held.
     */
    private static final long FADE_DURATION = 1000;

    /**
     * Ray length in world units; the look vector is scaled by it, so a direction of (0, 0, 1) puts
     * the trace end 512 units ahead.
     */
    private static int maxDistance = 512;
    // Текущая сущность, на которую нацелен игрок
    private static class_1297 closestEntity = null;

    /**
     * Milliseconds the name stays fully opaque before the fade starts.
     */
    private static long DELAY_BEFORE_FADE = 1500;

    /**
     * Checked first in render, so turning the mod off hides the name at once while closestEntity
     * and lastClickTime keep their values.
     */
    private static boolean modEnabled = true;

    @Override
    public void onInitializeClient() {
        // Регистрируем элемент HUD для отображения имени игрока
        HudElementRegistry.attachElementBefore(VanillaHudElements.CHAT, 
            class_2960.method_60655(EntityTargetMod.MOD_ID, "entity_target"), EntityTargetModClient::render);

        registerCommand();
    }
    private void registerCommand() {
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
            dispatcher.register(
                ClientCommandManager.literal("playertarget")
                .then(ClientCommandManager.literal("on")
                    .executes(context -> {
                        modEnabled = true;
                        context.getSource().sendFeedback(
                            class_2561.method_43470("§aEntity Target Mod §fenabled"));
                        // Returning 1 reports one successful run to Brigadier; every branch does
                        // the same.
                        return 1;
                    })
                )
                .then(ClientCommandManager.literal("off")
                    .executes(context -> {
                        modEnabled = false;
                        context.getSource().sendFeedback(
                            class_2561.method_43470("§cEntity Target Mod §fis disabled"));
                        return 1;
                    })
                )
                .then(ClientCommandManager.literal("toggle")
                    .executes(context -> {
                        modEnabled = !modEnabled;
                        String status = modEnabled ? "§aenabled" : "§cdisabled";
                        context.getSource().sendFeedback(
                            class_2561.method_43470("Entity Target Mod " + status));
                        return 1;
                    })
                )
                .executes(context -> {
                    // Bare /playertarget changes nothing and only reports the current state with a
                    // usage hint.
                    String status = modEnabled ? "§aenabled" : "§cdisabled";
                    context.getSource().sendFeedback(
                        class_2561.method_43470("Entity Target Mod " + status + "\n§7Use: /playertarget on/off/toggle"));
                    return 1;
                })
            );
        });
    }
    private static void render(class_332 context, class_9779 tickCounter) {
        if (!modEnabled) {
            return;
        }

        class_310 client = class_310.method_1551();
        // Both the player and the world are needed to trace the ray; if either is null, the frame
        // draws nothing.
        if (client.field_1724 == null) return;
        if (client.field_1687 == null) {
            return;
        }
        // Проверяем нажатие кнопки атаки
        if (client.field_1690.field_1904.method_1434()) {
            // This is stamped on every frame the key stays down, so the fade timer counts from the
            // last held frame.
            lastClickTime = System.currentTimeMillis();

            // Both calls take the same tick value, so the ray's origin and direction belong to the
            // same moment.
            class_243 cameraPos = client.field_1724.method_5836(tickCounter.method_60637(true));
            class_243 rotationVec = client.field_1724.method_5828(tickCounter.method_60637(true));
            class_243 traceEnd = cameraPos.method_1031(rotationVec.field_1352 * maxDistance, rotationVec.field_1351 * maxDistance, rotationVec.field_1350 * maxDistance);
            class_3959 raycastContext = new class_3959(cameraPos, traceEnd, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, client.field_1724);
            class_239 hitResult = client.field_1687.method_17742(raycastContext);
            // For any hit type other than field_1333, the ray is cut short at the hit point, so
            // entities behind that block are never picked.
            if (hitResult.method_17783() != class_239.class_240.field_1333) {
                traceEnd = hitResult.method_17784();
            }
            // This is a coarse query box around the whole segment, grown by 2.0 on each side; the
            // exact test happens per entity below.
            class_238 entityBox = new class_238(cameraPos, traceEnd).method_1014(2.0);
            // The search starts at the ray's full length, so an entity wins only if the ray
            // reaches its box before the trace end.
            double closestDistance = traceEnd.method_1022(cameraPos);
            for (class_1297 entity : client.field_1687.method_8333(client.field_1724, entityBox, e -> e.method_5863())) {
                // Each hitbox is grown by 0.1 so that rays grazing an edge still count.
                class_238 entityHitbox = entity.method_5829().method_1014(0.1);
                Optional<class_243> opt = entityHitbox.method_992(cameraPos, traceEnd);
                if (opt.isPresent()) {
                    double distance = cameraPos.method_1022(opt.get());
                    if (distance < closestDistance) {
                        // If no hitbox is crossed, closestEntity keeps its earlier value.
                        closestEntity = entity;
                        closestDistance = distance;
                    }
                }
            }
        }

        // Показываем имя игрока, пока не истекло время показа после последнего нажатия
        if (closestEntity instanceof class_1657) {
            String name = closestEntity.method_5477().getString();
            // Координаты для отображения имени сущности
            int screenWidth = client.method_22683().method_4486();
            int screenHeight = client.method_22683().method_4502();
            int x = screenWidth / 2;
            int y = screenHeight - 50;

            // Эффект плавного угасания
            long timeSinceClick = System.currentTimeMillis() - lastClickTime;
            if (timeSinceClick <= DELAY_BEFORE_FADE + FADE_DURATION) {
                // Example: 2000 ms after the key was last held, alpha = 1 - 500/1000 = 0.5; at
                // 1000 ms the negative offset is raised to 0, so alpha stays 1.
                float alpha = 1.0f - Math.max(0, (timeSinceClick - DELAY_BEFORE_FADE) / (float)FADE_DURATION);
                alpha = Math.clamp(alpha, 0f, 1f); // Ограничиваем альфа-значение от 0 до 1
                
                // Создаем цветное имя никнейма

                class_5250 formattedText = class_2561.method_43470("-= ")
                    .method_27694(style -> style.method_10977(class_124.field_1065))
                    .method_10852(class_2561.method_43470(name)
                        .method_27694(style -> style.method_10977(class_124.field_1068)))
                    .method_10852(class_2561.method_43470(" =-")
                        .method_27694(style -> style.method_10977(class_124.field_1065)));
                
                // The alpha goes into the top byte: alpha 1 gives 0xFFFFFFFF, and alpha 0.5 gives
                // 127, so 0x7FFFFFFF.
                int color = (int)(alpha * 0xFF) << 24 | 0x00FFFFFF;
                // Рисуем сообщение
                int stringWidth = client.field_1772.method_1727(formattedText.getString());
                // Half the text width is subtracted so the text is centered on the screen's
                // midline.
                context.method_27535(client.field_1772, formattedText, x - stringWidth / 2, y, color);
                // Сбросить сущность после угасания, чтобы при следующем выборе появилось новое имя
                if (alpha < 0.1) {
                    // This clears the entity once alpha drops below 0.1, which is just past 2400
                    // ms, so a later pick starts fresh.
                    closestEntity = null;
                }
            }
        }
    }
}
