/*
 * Registers an /editbalance command tree with remove, get and set branches, each taking one double
 * argument and open only to sources that pass a level-2 permission check. Every branch resolves an
 * entity from the command source, substituting a fake player on a server level when the source has
 * none. It then hands the whole command context and that entity to the matching balance procedure
 * and reports 0 as its result.
 */
package net.draratra.cyberimplants.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.draratra.cyberimplants.procedures.GetBalanceProcedure;
import net.draratra.cyberimplants.procedures.RemoveBalanceProcedure;
import net.draratra.cyberimplants.procedures.SetBalanceProcedure;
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
public class EditBalanceCommand {
	/**
	 * With no bus given, the subscriber listens on the Forge event bus, where command registration
	 * is posted.
	 */
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The argument names remove_number, get_number and set_number travel inside the context
		// passed to each procedure, so any lookup of the number by name must use exactly these
		// strings.
		event.getDispatcher()
				.register(Commands.m_82127_("editbalance").requires(s -> s.m_6761_(2))
						.then(Commands.m_82127_("remove").then(Commands.m_82129_("remove_number", DoubleArgumentType.doubleArg()).executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							// Sources without an entity, such as the server console, get a fake
							// player here, but only when the level is a ServerLevel; otherwise the
							// entity stays null.
							if (entity == null && world instanceof ServerLevel _servLevel)
								entity = FakePlayerFactory.getMinecraft(_servLevel);
							Direction direction = Direction.DOWN;
							if (entity != null)
								direction = entity.m_6350_();
							RemoveBalanceProcedure.execute(arguments, entity);
							// Brigadier receives 0 as the command result whatever the procedure
							// did.
							return 0;
						}))).then(Commands.m_82127_("get").then(Commands.m_82129_("get_number", DoubleArgumentType.doubleArg()).executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null && world instanceof ServerLevel _servLevel)
								entity = FakePlayerFactory.getMinecraft(_servLevel);
							Direction direction = Direction.DOWN;
							if (entity != null)
								direction = entity.m_6350_();
							// This branch differs from remove only in which procedure receives the
							// context.
							GetBalanceProcedure.execute(arguments, entity);
							return 0;
						}))).then(Commands.m_82127_("set").then(Commands.m_82129_("set_number", DoubleArgumentType.doubleArg()).executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null && world instanceof ServerLevel _servLevel)
								entity = FakePlayerFactory.getMinecraft(_servLevel);
							Direction direction = Direction.DOWN;
							if (entity != null)
								direction = entity.m_6350_();
							// Same resolution as the other branches, handing off to the set
							// procedure.
							SetBalanceProcedure.execute(arguments, entity);
							return 0;
						}))));
	}
}
