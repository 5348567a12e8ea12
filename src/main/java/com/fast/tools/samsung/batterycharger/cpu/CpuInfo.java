package com.fast.tools.samsung.batterycharger.cpu;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * Reads the CPU's details from the kernel's files under /proc and /sys.
 */
public class CpuInfo {
    private static final String CPU0 = "/sys/devices/system/cpu/cpu0/cpufreq/";
    private static final CpuInfo instance = new CpuInfo();

    public static CpuInfo getInstance() {
        return instance;
    }

    /** cpu0's lowest clock, in kHz. */
    public static int getMinFrequency() throws IOException {
        return Integer.parseInt(readLine(CPU0 + "cpuinfo_min_freq"));
    }

    /** cpu0's highest clock, in kHz. */
    public static int getMaxFrequency() throws IOException {
        return Integer.parseInt(readLine(CPU0 + "cpuinfo_max_freq"));
    }

    /** The value of /proc/cpuinfo's Hardware line, else its model name line, else its Processor line; null when it has none. */
    public String getProcessorName() throws IOException {
        List<String> lines = Files.readAllLines(Paths.get("/proc/cpuinfo"));
        for (String key : new String[]{"Hardware", "model name", "Processor"}) {
            for (String line : lines) {
                if (line.startsWith(key)) {
                    return line.substring(line.indexOf(':') + 1).trim();
                }
            }
        }
        return null;
    }

    public int getCoreCount() {
        return Runtime.getRuntime().availableProcessors();
    }

    /** °C from thermal zone 0, which holds millidegrees; 0 when it cannot be read. */
    public float getCpuTemperature() {
        try {
            return Integer.parseInt(readLine("/sys/class/thermal/thermal_zone0/temp")) / 1000f;
        } catch (Exception e) {
            return 0;
        }
    }

    /** The percent of time the CPUs were busy over a short moment; 0 when /proc/stat cannot be read. */
    public float getCpuUsage() {
        try {
            long[] first = readCpuTimes();
            Thread.sleep(100);
            long[] second = readCpuTimes();
            long total = second[0] - first[0];
            return total == 0 ? 0 : 100f * (total - (second[1] - first[1])) / total;
        } catch (Exception e) {
            return 0;
        }
    }

    /** {all time, idle time} from /proc/stat's first line, in clock ticks. */
    private static long[] readCpuTimes() throws IOException {
        String[] fields = readLine("/proc/stat").trim().split("\\s+");
        long total = 0;
        for (int i = 1; i < fields.length; i++) {
            total += Long.parseLong(fields[i]);
        }
        // idle and iowait
        return new long[]{total, Long.parseLong(fields[4]) + Long.parseLong(fields[5])};
    }

    private static String readLine(String path) throws IOException {
        return Files.readAllLines(Paths.get(path)).get(0).trim();
    }
}
