/* Stand-in for the runtime library (see README): extracts a component's M-file and runs its
 * function with GNU Octave (octave-cli). */
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.StringJoiner;

public class MWMCR
{
    /** Octave prints this before the outputs, and OUTPUT_END after each. */
    private static final char OUTPUTS_START = 29;
    private static final char OUTPUT_END = 30;

    private final File fFolder;
    private volatile boolean fDisposed;

    private MWMCR(File folder)
    {
        fFolder = folder;
    }

    /** Copies the component's archive from the options' source into a folder named by componentId. */
    public static MWMCR newInstance(MWComponentOptions options, Class<?> componentClass,
                                   String componentName, String componentId, int[] versionInfo)
        throws MWException
    {
        File folder = new File(options.getExtractLocation().getFolder(), componentId);
        try (InputStream in = options.getCtfSource().open(componentName)) {
            Files.createDirectories(folder.toPath());
            Files.copy(in, new File(folder, componentName + ".m").toPath(),
                       StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new MWException("Cannot extract the archive of " + componentName + ": " + e);
        }
        return new MWMCR(folder);
    }

    public static List<Object> getRhsCompat(Object[] rhs, MWFunctionSignature signature)
    {
        return rhs == null ? Collections.emptyList() : Arrays.asList(rhs);
    }

    /** Sets each lhs slot to the text that Octave displays for that output, trimmed. */
    public void invoke(List lhs, List rhs, MWFunctionSignature signature)
        throws MWException
    {
        if ((lhs.size() > signature.fMaxOutputs && !signature.fHasVarargout)
            || (rhs.size() > signature.fMaxInputs && !signature.fHasVarargin)) {
            throw new MWException(signature.fName + " takes at most " + signature.fMaxInputs
                                  + " inputs and " + signature.fMaxOutputs + " outputs");
        }
        StringJoiner outputs = new StringJoiner(", ", "[", "] = ");
        StringBuilder show = new StringBuilder("; printf('%c', " + (int) OUTPUTS_START + ");");
        for (int i = 1; i <= lhs.size(); i++) {
            outputs.add("o" + i);
            show.append(" printf('%s%c', disp(o" + i + "), " + (int) OUTPUT_END + ");");
        }
        String shown = run((lhs.isEmpty() ? "" : outputs) + call(signature, rhs) + show);
        String[] values = shown.substring(shown.indexOf(OUTPUTS_START) + 1)
                               .split(String.valueOf(OUTPUT_END));
        for (int i = 0; i < lhs.size(); i++) {
            // Each slot gets a String, unlike the MATLAB Runtime, whose compiled components return
            // MWArray objects such as MWNumericArray; code that casts outputs to MWArray works
            // only against the real library.
            lhs.set(i, values[i].trim());
        }
    }

    /** Calls the function with each argument as a string and prints what Octave shows. */
    public void runMain(MWFunctionSignature signature, String[] args)
        throws MWException
    {
        System.out.print(run(call(signature, Arrays.asList((Object[]) args))));
    }

    public void dispose()
    {
        fDisposed = true;
    }

    private static String call(MWFunctionSignature signature, List<?> rhs)
    {
        StringJoiner call = new StringJoiner(", ", signature.fName + "(", ")");
        for (Object value : rhs) {
            call.add(toOctave(value));
        }
        return call.toString();
    }

    /** Numbers and booleans as written, arrays as row vectors, null as [], the rest as char arrays. */
    private static String toOctave(Object value)
    {
        if (value == null) {
            return "[]";
        }
        if (value instanceof Number || value instanceof Boolean) {
            return value.toString();
        }
        if (value.getClass().isArray()) {
            StringJoiner row = new StringJoiner(", ", "[", "]");
            for (int i = 0; i < Array.getLength(value); i++) {
                row.add(toOctave(Array.get(value, i)));
            }
            return row.toString();
        }
        return "'" + value.toString().replace("'", "''") + "'";
    }

    /** Runs the code in the component's folder and returns what Octave prints; an error throws. */
    private String run(String code)
        throws MWException
    {
        if (fDisposed) {
            throw new MWException("The component has been disposed");
        }
        String shown;
        List<String> errors;
        int status;
        try {
            File errorFile = File.createTempFile("octave", ".err");
            try {
                Process octave = new ProcessBuilder("octave-cli", "--norc", "--quiet", "--eval", code)
                    .directory(fFolder).redirectError(errorFile).start();
                shown = new String(octave.getInputStream().readAllBytes());
                status = octave.waitFor();
                errors = Files.readAllLines(errorFile.toPath());
            } finally {
                errorFile.delete();
            }
        } catch (IOException | InterruptedException e) {
            throw new MWException("Cannot run octave-cli: " + e);
        }
        if (status != 0) {
            throw new MWException(errors.stream().filter(line -> line.startsWith("error: "))
                                  .map(line -> line.substring("error: ".length())).findFirst()
                                  .orElse("octave-cli exited with status " + status));
        }
        return shown;
    }
}
