#!/usr/bin/env bash
# ARouter's route tables (process-classes): arouter-compiler reads the @Route annotations of the compiled classes,
# Java and Kotlin alike (javac annotation processing of class files), and writes ARouter$$Root$$melody and one
# ARouter$$Group$$<group> a group into target/classes; CosmoApplication hands them to ARouter. The compiler knows
# AndroidX fragments only once Jetifier has rewritten it, as the Android build does, so it is jetified first.
# usage (from pom.xml): build/arouter.sh <maven.plugin.classpath> <maven.compile.classpath>
set -euo pipefail
plugin_cp=$1
compile_cp=$2
out=target/arouter
mkdir -p "$out/gen"
compiler=$(tr ':' '\n' <<< "$plugin_cp" | grep '/arouter-compiler-')
others=$(tr ':' '\n' <<< "$plugin_cp" | grep -v '/arouter-compiler-' | paste -sd:)
[ -f "$out/arouter-compiler.jar" ] || jshell -R-Din="$compiler" -R-Dout="$out/arouter-compiler.jar" \
    --class-path "$plugin_cp" build/jetify.jsh
routed=$(cd target/src-subset && { grep -rlE '^\s*@Route\(' --include='*.java' --include='*.kt' . || true; } \
    | sed -E 's#^\./##; s#\.(java|kt)$##; s#/#.#g')
[ -n "$routed" ] || exit 0
javac -nowarn -AAROUTER_MODULE_NAME=melody -processorpath "$out/arouter-compiler.jar:$others" \
    -cp "$compile_cp" -d target/classes -s "$out/gen" $routed
