/*
 * Stand-in for a sound card, which these machines lack; not part of the MIDlet (see README).
 * A Java Sound mixer provider with one mixer whose Clip takes the stream that it is opened
 * with and, when started, prints one line saying that it plays, with the frame count and
 * format of that stream. Only what Java Sound and MicroEmulator's player call is done; every
 * other call answers plainly (nothing, false, zero, no items).
 */
import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.Line;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.spi.MixerProvider;

public class SchedaAudio extends MixerProvider {

    private static final Mixer.Info INFO = new Mixer.Info("SchedaAudio", "stubs", "stand-in sound card", "1") {};

    public Mixer.Info[] getMixerInfo() {
        return new Mixer.Info[] { INFO };
    }

    public Mixer getMixer(Mixer.Info info) {
        if (!INFO.equals(info))
            throw new IllegalArgumentException("no such mixer: " + info);
        return (Mixer) stand(Mixer.class, new InvocationHandler() {
            public Object invoke(Object mixer, Method m, Object[] args) {
                String name = m.getName();
                if (name.equals("getMixerInfo"))
                    return INFO;
                if (name.equals("getMaxLines"))
                    return AudioSystem.NOT_SPECIFIED;
                if (name.equals("isLineSupported"))
                    return isClip((Line.Info) args[0]);
                if (name.equals("getLine")) {
                    if (!isClip((Line.Info) args[0]))
                        throw new IllegalArgumentException("only clips here: " + args[0]);
                    return stand(Clip.class, new Nastro());
                }
                return plain(m);
            }
        });
    }

    /** A line asked for as Clip, DataLine or Line is served by a Clip. */
    private static boolean isClip(Line.Info info) {
        return info.getLineClass().isAssignableFrom(Clip.class);
    }

    /** The Clip: keeps the format and frame count of the stream it is opened with. */
    private static class Nastro implements InvocationHandler {
        AudioFormat format;
        long frames;

        public Object invoke(Object clip, Method m, Object[] args) throws Exception {
            String name = m.getName();
            if (name.equals("open") && m.getParameterCount() == 1) {
                AudioInputStream stream = (AudioInputStream) args[0];
                format = stream.getFormat();
                byte[] buffer = new byte[4096];
                long bytes = 0;
                for (int n; (n = stream.read(buffer)) > 0; )
                    bytes += n;
                frames = bytes / format.getFrameSize();
            } else if (name.equals("start")) {
                // start only prints this line, where a real Clip would begin playback.
                System.out.println("SchedaAudio: plays " + frames + " frames, " + format);
            }
            // Every call, open included, gets plain's default, so isOpen stays false and
            // getFrameLength gives 0 after open, unlike a real Clip, which reports true and the
            // stream's frame count.
            return plain(m);
        }
    }

    private static Object stand(Class<?> type, InvocationHandler handler) {
        return Proxy.newProxyInstance(SchedaAudio.class.getClassLoader(), new Class<?>[] { type }, handler);
    }

    private static Object plain(Method m) {
        Class<?> type = m.getReturnType();
        if (type == boolean.class)
            return false;
        if (type == int.class)
            return 0;
        if (type == long.class)
            return 0L;
        if (type == float.class)
            return 0f;
        if (type.isArray())
            return Array.newInstance(type.getComponentType(), 0);
        return null;
    }
}
