#!/usr/bin/env bash
# ARouter (process-classes). ARouter 1.5.2 is written for the support library: the Android build jetifies it and its
# annotation processor, so both are jetified here the same way, and the jetified ARouter classes replace those
# unpacked into target/classes. Then arouter-compiler reads the @Route annotations of the compiled classes, Java
# and Kotlin, sources and stubs/ alike (javac annotation processing of class files), and writes ARouter$$Root$$melody
# and one ARouter$$Group$$<group> a group into target/classes; CosmoApplication hands them to ARouter.
# usage (from pom.xml): build/arouter.sh <maven.plugin.classpath> <maven.compile.classpath>
set -euo pipefail
plugin_cp=$1
compile_cp=$2
out=target/arouter
mkdir -p "$out/gen"
compiler=$(tr ':' '\n' <<< "$plugin_cp" | grep '/arouter-compiler-')
others=$(tr ':' '\n' <<< "$plugin_cp" | grep -v '/arouter-compiler-' | paste -sd:)
api=$(ls target/aars/com/alibaba/arouter-api/*/arouter-api-*.aar)
if [ ! -f "$out/arouter-api.aar" ]; then
    jshell -R-Djetify="$compiler=$out/arouter-compiler.jar,$api=$out/arouter-api.aar" --class-path "$plugin_cp" build/jetify.jsh
    unzip -qo "$out/arouter-api.aar" classes.jar -d "$out"
fi
unzip -qo "$out/classes.jar" -d target/classes -x 'META-INF/*'
routed=$(for dir in target/src-subset stubs; do (cd "$dir" && { grep -rlE '^\s*@Route\(' --include='*.java' --include='*.kt' . || true; }); done \
    | sed -E 's#^\./##; s#\.(java|kt)$##; s#/#.#g')
[ -n "$routed" ] || exit 0
javac -nowarn -AAROUTER_MODULE_NAME=melody -processorpath "$out/arouter-compiler.jar:$others" \
    -cp "$compile_cp" -d target/classes -s "$out/gen" $routed
