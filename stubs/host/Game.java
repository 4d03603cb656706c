// The host's loader, standing in for Forge and the game (stubs/, not the real game): it loads the
// mod as Forge does, then runs one world with one operator and the integrated client.
package host;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public class Game {
    private static final List<String> LOG = new ArrayList<>();
    private static String modid;
    public static EntityRenderersEvent.RegisterLayerDefinitions layers;

    public final MinecraftServer server = new MinecraftServer();
    public final ServerLevel level = server.overworld;
    public final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();
    public ServerPlayer player;
    public final Minecraft mc = new Minecraft();

    /** What happened since the last clear: chat, sounds played in the world, client sounds. */
    public static List<String> log() { return LOG; }

    public static void log(String line) { LOG.add(line); }

    /** Loads the mod the first time, then starts a new server and client. */
    public static Game start() throws Exception {
        if (modid == null) load();
        return new Game();
    }

    /** As Forge: the @Mod class, then each @Mod.EventBusSubscriber on its bus, then the mod-bus events. */
    private static void load() throws Exception {
        Path root = Path.of(Game.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> classes = new ArrayList<>();
        try (var files = Files.walk(root)) {
            for (Path p : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(p).toString().replace(p.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, Game.class.getClassLoader()));
            }
        }
        // Only the first @Mod class found is built, where Forge builds one for each mod it loads.
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow();
        modid = modClass.getAnnotation(Mod.class).value();
        I18n.load(modid);
        modClass.getConstructor().newInstance();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (s != null) (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }
        modBus.post(new RegisterEvent());
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(layers = new EntityRenderersEvent.RegisterLayerDefinitions());
    }

    private Game() {
        ServerLifecycleHooks.currentServer = server;
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands));
        ServerPlayer first = new ServerPlayer(level);
        first.setPos(0.5, Level.GROUND + 1, 0.5);
        join(first);
    }

    /** The player logs in, and the client gets a new level and its own copy of the player. */
    private void join(ServerPlayer joining) {
        player = joining;
        level.m_6907_().add(player);
        server.m_6846_().m_11314_().add(player);
        mc.f_91073_ = new ClientLevel();
        mc.f_91074_ = new LocalPlayer(mc.f_91073_);
        sync();
    }

    /** Quits and reopens the world: the level's data is saved and read anew, and a new player logs in from the player's save. */
    public void restart() {
        level.m_8895_().restart();
        CompoundTag save = player.save(new CompoundTag());
        level.m_6907_().remove(player);
        server.m_6846_().m_11314_().remove(player);
        ServerPlayer back = new ServerPlayer(level);
        back.load(save);
        join(back);
    }

    /** A new stack of one of the mod's items, by registry name; empty for an unknown name. */
    public static ItemStack stack(String name) {
        return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(modid, name)));
    }

    /** The client's copies of its player, refreshed from the server as the game's sync would. */
    public void sync() {
        LocalPlayer copy = mc.f_91074_;
        copy.setPos(player.m_20185_(), player.m_20186_(), player.m_20189_());
        copy.setHealth(player.getHealth());
        copy.setGameMode(player.getGameMode());
        copy.m_150109_().copyFrom(player.m_150109_());
    }

    public void tick(int ticks) {
        // Server and client ticks alternate here on one thread, where the game runs its server on
        // a thread of its own.
        for (int i = 0; i < ticks; i++) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
            level.tick();
            MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
            sync();
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
            mc.f_91074_.tick();
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        }
    }

    public GuiGraphics frame() {
        sync();
        GuiGraphics graphics = new GuiGraphics();
        MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(mc.m_91268_(), graphics));
        MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(graphics));
        return graphics;
    }

    /** Runs a typed command as the player; a refused one answers in chat and gives 0. */
    public int command(String line) {
        try {
            return commands.execute(line.startsWith("/") ? line.substring(1) : line, new CommandSourceStack(player, player.permissionLevel));
        } catch (CommandSyntaxException e) {
            player.m_213846_(Component.m_237113_(e.getMessage()));
            return 0;
        }
    }

    /** Uses the held item in the air: on the client first, then on the server, whose stack goes in the hand. */
    public void use() {
        sync();
        ItemStack mine = mc.f_91074_.m_21120_(InteractionHand.MAIN_HAND);
        if (!mine.m_41619_()) mine.m_41720_().m_7203_(mc.f_91073_, mc.f_91074_, InteractionHand.MAIN_HAND);
        ItemStack held = player.m_21120_(InteractionHand.MAIN_HAND);
        if (held.m_41619_()) return;
        ItemStack result = held.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND).object();
        player.setItemInHand(InteractionHand.MAIN_HAND, result.m_41619_() ? ItemStack.EMPTY : result);
        sync();
    }

    /** Uses the held item on the block below the player; an item that passes is then used in the air. */
    public void useOn() {
        sync();
        BlockPos below = player.m_20183_().m_7495_();
        ItemStack mine = mc.f_91074_.m_21120_(InteractionHand.MAIN_HAND);
        if (mine.m_41619_()) return;
        InteractionResult result = mine.m_41720_().m_6225_(new UseOnContext(mc.f_91073_, mc.f_91074_, InteractionHand.MAIN_HAND, below));
        player.m_21120_(InteractionHand.MAIN_HAND).m_41720_().m_6225_(new UseOnContext(level, player, InteractionHand.MAIN_HAND, below));
        if (result == InteractionResult.PASS) use();
        else sync();
    }
}
