/*
 * Registers the setbalance command when commands are registered. A source passing m_6761_(1)
 * supplies one double argument, and the run passes the context and source entity to
 * SetBalanceNumberProcedure.
 */
package net.draratra.cyberimplants.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.draratra.cyberimplants.procedures.SetBalanceNumberProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SetbalanceCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("setbalance")
				.requires(s -> s.m_6761_(1)).then(Commands.m_82129_("number", DoubleArgumentType.doubleArg(1, 1000000)).executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					// commands run without an entity (e.g. from the console) fall back to a fake player
					if (entity == null && world instanceof ServerLevel serverLevel)
						entity = FakePlayerFactory.getMinecraft(serverLevel);
					Direction direction = Direction.DOWN;
					if (entity != null)
						direction = entity.m_6350_();
					SetBalanceNumberProcedure.execute(arguments, entity);
					// The command reports 0 as its result whatever the procedure did.
					return 0;
				})));
	}
}
