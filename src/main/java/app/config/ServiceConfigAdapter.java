/*
 * One adapter class implements many small interfaces and picks its behavior from the int mode set
 * by its constructor: 15 by default, 20 or 21 from the source constructors, or any value passed
 * in. Static helpers turn proto action, button and text messages into models through ModelBuilder,
 * rejecting entries without colors. They also build the fixed default RetryPolicy that parseConfig
 * returns. Instance methods switch on mode to decide casts, byte reads, executor thread names and
 * toString labels. Callers must construct it with the mode their casts expect.
 */
package app.config;

import android.text.TextUtils;


import common.Mapper;
import common.SizedEntry;
import common.SizedItem;

import transport.ByteSource;
import transport.ExtraParams;
import transport.PooledResource;
import transport.ThreadFactories;
import transport.TimedEntry;
import transport.Validator;

import com.google.firebase.components.ComponentRegistrar;

import model.TextModel;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import flags.FlagSet;

import org.json.JSONObject;

import builders.ModelBuilder;

import values.IntPair;

import sessions.SessionGenerator;

import proto.ActionMessage;
import proto.ButtonMessage;
import proto.TextMessage;

import time.TimeProvider;

public final class ServiceConfigAdapter
        implements ConfigParser,
                components.RegistrarProcessor,
                Mapper,
                PooledResource,
                ExtraParams,
                Validator,
                TimedEntry,
                buffers.BufferOperation {
    /**
     * Controls every switch below. The switches test only 19, 20, 22, 23, 25 and 29, and any other
     * value takes each switch's default branch.
     */
    public int mode;
    public static ServiceConfigAdapter instance;

    public ServiceConfigAdapter() {
        this.mode = 15;
    }

    public ServiceConfigAdapter(int i) {
        this.mode = i;
    }

    /**
     * The source argument is ignored and only mode 21 is kept, so every switch takes its default
     * branch.
     */
    public ServiceConfigAdapter(ConfigSource source) {
        this(21);
    }

    /**
     * The billing argument is ignored, and mode 20 makes checkValid and getSize cast objects to
     * SizedEntry.
     */
    public ServiceConfigAdapter(com.google.android.gms.internal.play_billing.p1_2 billingSource) {
        this(20);
    }

    /**
     * Starts from the action's URL builder and, when a button is present, adds a ButtonModel built
     * from the button's color and text before building the card.
     */
    public static model.ActionModel buildCard(ActionMessage action, ButtonMessage button) {
        ModelBuilder actionBuilder = newBuilder(action);
        // A button equal to the proto default instance is skipped, so the card carries only the
        // action URL.
        if (!button.equals(ButtonMessage.getDefaultInstance())) {
            ModelBuilder buttonBuilder = new ModelBuilder(19, null);
            if (!TextUtils.isEmpty(button.getHexColor())) {
                buttonBuilder.first = button.getHexColor();
            }
            if (button.hasText()) {
                TextMessage text = button.getText();
                // Empty text becomes null and is accepted; only an empty text color throws.
                String textValue = TextUtils.isEmpty(text.getText()) ? null : text.getText();
                String color = TextUtils.isEmpty(text.getHexColor()) ? null : text.getHexColor();
                if (TextUtils.isEmpty(color)) {
                    throw new IllegalArgumentException("Text model must have a color");
                }
                buttonBuilder.second = new TextModel(textValue, color);
            }
            // The button color is checked only after its text is built, so a button with valid
            // text but an empty hex color still fails here.
            if (TextUtils.isEmpty((String) buttonBuilder.first)) {
                throw new IllegalArgumentException("Button model must have a color");
            }
            TextModel buttonText = (TextModel) buttonBuilder.second;
            if (buttonText == null) {
                throw new IllegalArgumentException("Button model must have text");
            }
            // The finished button goes into the action builder's second slot, beside the URL held
            // in first.
            actionBuilder.second = new model.ButtonModel(buttonText, (String) buttonBuilder.first);
        }
        return actionBuilder.build();
    }

    /**
     * Example: text "" with color "#FF0000" gives TextModel(null, "#FF0000"), while any text with
     * an empty color throws IllegalArgumentException.
     */
    public static TextModel buildTextModel(TextMessage text) {
        String color = TextUtils.isEmpty(text.getHexColor()) ? null : text.getHexColor();
        String textValue = TextUtils.isEmpty(text.getText()) ? null : text.getText();
        if (TextUtils.isEmpty(color)) {
            throw new IllegalArgumentException("Text model must have a color");
        }
        return new TextModel(textValue, color);
    }

    /**
     * Copies the action URL into first only when it is non-empty; otherwise first keeps whatever
     * the builder was created with.
     */
    public static ModelBuilder newBuilder(ActionMessage action) {
        ModelBuilder builder = new ModelBuilder(18, null);
        if (!TextUtils.isEmpty(action.getActionUrl())) {
            String url = action.getActionUrl();
            if (!TextUtils.isEmpty(url)) {
                builder.first = url;
            }
        }
        return builder;
    }

    /**
     * Returns the same settings on every call: backoff (8, 4), flags (true, false, false), initial
     * delay 10.0, multiplier 1.2 and at most 60 attempts. The expiry comes from
     * System.currentTimeMillis, not from the provider.
     */
    public static RetryPolicy createDefaultPolicy(TimeProvider timeProvider) {
        IntPair backoff = new IntPair(8, 4);
        FlagSet limits = new FlagSet(true, false, false);
        // null check on the provider
        timeProvider.getClass();
        // expires one hour from now
        return new RetryPolicy(System.currentTimeMillis() + 3600000, backoff, limits, 10.0d, 1.2d, 60);
    }

    /**
     * Looks the generator up in the app registry and passes it to checkNotNullValue with a label
     * naming the lookup before returning it.
     */
    public static SessionGenerator getSessionGenerator() {
        SessionGenerator generator = (SessionGenerator) platform.AppRegistry.getInstance().get(SessionGenerator.class);
        checks.NullChecks.checkNotNullValue(generator, "Firebase.app[SessionGenerator::class.java]");
        return generator;
    }

    /**
     * Returns a new list in registrar order. Each named component is replaced by a copy whose
     * sixth constructor argument is a ComponentWrapper holding the name and the original spec;
     * unnamed ones are added unchanged.
     */
    @Override
    public List wrapComponents(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        for (components.ComponentSpec component : (List<components.ComponentSpec>) componentRegistrar.getComponents()) {
            String name = component.name;
            // named components get their factory wrapped
            if (name != null) {
                wrappers.ComponentWrapper wrapper = new wrappers.ComponentWrapper(1, name, component);
                component = new components.ComponentSpec(name, component.providedInterfaces, component.dependencies, component.instantiation, component.type, wrapper, component.publishedEvents);
            }
            arrayList.add(component);
        }
        return arrayList;
    }

    /**
     * Identity mapping: the argument comes back untouched, matching the IdentityFunction label
     * that toString gives mode 29.
     */
    @Override
    public Object apply(Object obj) {
        return obj;
    }

    /**
     * The JSON is never read, so every call yields the default policy from createDefaultPolicy.
     */
    @Override
    public RetryPolicy parseConfig(TimeProvider timeProvider, JSONObject jSONObject) {
        return createDefaultPolicy(timeProvider);
    }

    /**
     * Every branch, whatever the mode, ends in ExecutorService.shutdown, so obj must always be an
     * ExecutorService.
     */
    @Override
    public void shutdownExecutor(Object obj) {
        switch (this.mode) {
            case 25:
                ((ExecutorService) obj).shutdown();
                return;
            default:
                switch (this.mode) {
                    case 25:
                        ((ExecutorService) obj).shutdown();
                        break;
                    default:
                        ((ExecutorService) obj).shutdown();
                        break;
                }
        }
    }

    /**
     * Mode 20 casts obj to SizedEntry and every other mode casts it to SizedItem, so a mismatched
     * object throws ClassCastException.
     */
    @Override
    public boolean checkValid(Object obj) {
        switch (this.mode) {
            case 20:
                return ((SizedEntry) obj).isValid();
            default:
                return ((SizedItem) obj).isValid();
        }
    }

    /**
     * Uses the same mode-based cast as checkValid.
     */
    @Override
    public int getSize(Object obj) {
        switch (this.mode) {
            case 20:
                return ((SizedEntry) obj).getSize();
            default:
                return ((SizedItem) obj).getSize();
        }
    }

    /**
     * 443 is the standard HTTPS port.
     */
    @Override
    public int getDefaultPort() {
        return 443;
    }

    /**
     * Mode 22 returns one unsigned byte and ignores the other arguments. Mode 23 fills the byte
     * array and returns the next offset, e.g. offset 4 and length 10 give 14. Other modes copy
     * length bytes to an OutputStream and return 0.
     */
    @Override
    public int readFrom(ByteSource buffer, int length, Object target, int offset) throws IOException {
        switch (this.mode) {
            case 22:
                return buffer.readUnsignedByte();
            case 23:
                buffer.readInto((byte[]) target, offset, length);
                return offset + length;
            default:
                buffer.copyTo((OutputStream) target, length);
                return 0;
        }
    }

    /**
     * Every path makes a cached thread pool. Mode 25 names its threads "grpc-default-executor-%d",
     * and any other mode names them "grpc-okhttp-%d".
     */
    @Override
    public Object createExecutor() {
        switch (this.mode) {
            case 25:
                int i = this.mode;
                switch (i) {
                    case 25:
                        return Executors.newCachedThreadPool(ThreadFactories.named("grpc-default-executor-%d"));
                    default:
                        switch (i) {
                            case 25:
                                return Executors.newCachedThreadPool(ThreadFactories.named("grpc-default-executor-%d"));
                            default:
                                return Executors.newCachedThreadPool(ThreadFactories.named("grpc-okhttp-%d"));
                        }
                }
            default:
                int current = this.mode;
                switch (current) {
                    case 25:
                        return Executors.newCachedThreadPool(ThreadFactories.named("grpc-default-executor-%d"));
                    default:
                        switch (current) {
                            case 25:
                                return Executors.newCachedThreadPool(ThreadFactories.named("grpc-default-executor-%d"));
                            default:
                                return Executors.newCachedThreadPool(ThreadFactories.named("grpc-okhttp-%d"));
                        }
                }
        }
    }

    /**
     * Gives fixed labels for modes 19, 25 and 29, and the default Object string for the rest.
     */
    @Override
    public String toString() {
        switch (this.mode) {
            case 19:
                return "service config is unused";
            case 25:
                return "grpc-default-executor";
            case 29:
                return "IdentityFunction";
            default:
                return super.toString();
        }
    }
}
