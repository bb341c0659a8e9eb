package dataInput_0419_01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DataInput_0419_01Test
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void defaultConstructorRunsTheFunctionInEachCallingForm() throws Exception
    {
        DataInput_0419_01 component = new DataInput_0419_01();
        try {
            // The first argument is the number of outputs wanted, and 3 and 4 are the inputs; the
            // expected text is how Octave displays the resulting row.
            assertEquals("3   4", component.dataInput_0419_01(1, 3, 4)[0]);

            Object[] lhs = new Object[1];
            component.dataInput_0419_01(lhs, new Object[] {"it's", "x"});
            assertEquals("it'sx", lhs[0]);

            // invoke fills outputs with lhs.set, so the list must already hold one slot per
            // output; a single null asks for one output.
            List<Object> list = new ArrayList<>(Arrays.asList((Object) null));
            // toOctave writes the int array as the row [1, 2] and true as a logical, so Octave
            // displays the row as 1 2 1.
            component.dataInput_0419_01(list, Arrays.asList(new int[] {1, 2}, true));
            assertEquals("1   2   1", list.get(0));
        } finally {
            component.dispose();
        }
    }

    @Test
    public void pathConstructorReadsTheFunctionFromThatFolder() throws Exception
    {
        // This file multiplies its inputs, so 3 * 4 gives 12 rather than the default function's "3
        // 4", which shows that the folder's file was used.
        Files.writeString(folder.getRoot().toPath().resolve("dataInput_0419_01.m"),
                          "function data = dataInput_0419_01(x, y)\n  data = x * y;\nend\n");
        DataInput_0419_01 component = new DataInput_0419_01(folder.getRoot().getPath());
        try {
            assertEquals("12", component.dataInput_0419_01(1, 3, 4)[0]);
        } finally {
            component.dispose();
        }
    }

    @Test
    public void optionsWithoutSourceFallBackToTheDefaultSourceAndStayUnchanged() throws Exception
    {
        MWComponentOptions options =
            new MWComponentOptions(new MWCtfExtractLocation(folder.getRoot().getPath()), null);
        DataInput_0419_01 component = new DataInput_0419_01(options);
        try {
            assertEquals("5", component.dataInput_0419_01(1, 5)[0]);
            // Checks that the fallback source was not written into the caller's options through
            // setCtfSource.
            assertNull(options.getCtfSource());
        } finally {
            component.dispose();
        }
    }

    @Test
    public void mainPrintsTheResultForItsArguments()
    {
        PrintStream out = System.out;
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        // System.out is swapped to capture what main prints, and it is restored in finally so
        // later tests print normally even if main throws.
        System.setOut(new PrintStream(shown, true));
        try {
            DataInput_0419_01.main(new String[] {"3", "4"});
        } finally {
            System.setOut(out);
        }
        // Arguments reach the function as the char arrays '3' and '4', so the result is the text
        // 34; with no outputs requested, Octave names it ans.
        assertEquals("ans = 34", shown.toString().trim());
    }

    @Test(expected = MWException.class)
    public void moreInputsThanTheFunctionTakesAreRefused() throws Exception
    {
        DataInput_0419_01 component = new DataInput_0419_01();
        try {
            // Three inputs go past the function's input limit, so invoke throws before Octave
            // starts; dispose still runs in finally.
            component.dataInput_0419_01(1, 1, 2, 3);
        } finally {
            component.dispose();
        }
    }

    @Test(expected = MWException.class)
    public void disposeAllInstancesLeavesNoInstanceUsable() throws Exception
    {
        DataInput_0419_01 component = new DataInput_0419_01();
        DataInput_0419_01.disposeAllInstances();
        // disposeAllInstances also disposed this component, so run's disposed check throws here.
        component.dataInput_0419_01(1, 3, 4);
    }

    @Test
    public void remoteCallersReachTheComponentOverRmi() throws Exception
    {
        // The property is set before export so that the exported stub points callers at localhost.
        System.setProperty("java.rmi.server.hostname", "localhost");
        DataInput_0419_01 component = new DataInput_0419_01();
        DataInput_0419_01Remote remote =
            (DataInput_0419_01Remote) UnicastRemoteObject.exportObject(component, 0);
        try {
            assertEquals("xy", remote.dataInput_0419_01(1, "x", "y")[0]);
            remote.dispose();
        } finally {
            // Passing true forces the unexport even if calls are still pending, so the export does
            // not outlive the test.
            UnicastRemoteObject.unexportObject(component, true);
        }
    }
}
