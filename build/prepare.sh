#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes on the class path
# (target/classes), makes R and the resource apk with Debian's aapt, and copies the sources
# that are in the build (src/main/java less build-excludes.txt) to target/src-subset.
set -euo pipefail
shopt -s globstar nullglob
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/generated-sources/r $T/assets

res_dirs=()
packages=()
for aar in $T/aars/**/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -f "$T/classes/.$name.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do unzip -qo "$jar" -d $T/classes -x 'META-INF/MANIFEST.MF' 2>/dev/null || true; done
    if [ -d "$dir/res" ]; then
      # aapt v1 can't read a few things that newer AAPT2 writes.
      find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
        -e '/<attr name="android:lStar"/d' {} +
      # Resources for API 31 and later: the framework that aapt links against is API 29.
      rm -rf "$dir"/res/*-v3[1-9]*
      find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -E \
        -e 's#"@id/#"@+id/#g' -e 's# android:lStar="[^"]*"##g' {} +
    fi
    mkdir -p $T/classes; touch "$T/classes/.$name.unpacked"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_dirs+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
  [ -d "$dir/assets" ] && cp -r "$dir/assets/." $T/assets/
done
[ -d src/main/assets ] && cp -r src/main/assets/. $T/assets/

own=cn.renbetia.melody
for p in base common home main message mine room search splash square wallet business; do own="$own:com.star.cosmo.$p"; done
own="$own:com.valtedor.account:com.tencent.qcloud.tuikit.tuichat:com.tencent.qcloud.tuicore"
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I $FW -S src/main/res "${res_dirs[@]}" -A $T/assets \
  -J $T/generated-sources/r --extra-packages "${own#cn.renbetia.melody:}:$extra" -F $T/resources.ap_

# androidx.core reads R.styleable.ColorStateListItem_android_lStar (API 31's android:lStar, which aapt can't link
# against the API 29 framework): put the attribute's id (as Robolectric's SDK knows it) into the styleable.
python3 - $T/generated-sources/r <<'PY'
import os, re, sys
LSTAR = 0x01010647
for d, _, fs in os.walk(sys.argv[1]):
    for f in fs:
        p = os.path.join(d, f)
        s = open(p).read()
        m = re.search(r'(public static final int\[\] ColorStateListItem = \{)([^}]*)\}', s)
        if not m or 'ColorStateListItem_android_lStar' in s:
            continue
        old = [int(x, 0) for x in re.findall(r'0x[0-9a-fA-F]+|\d+', m.group(2))]
        new = sorted(old + [LSTAR])
        s = s[:m.start(2)] + ', '.join('0x%08x' % x for x in new) + s[m.end(2):]
        s = re.sub(r'(public static (?:final )?int ColorStateListItem_(\w+) = )(\d+);',
                   lambda k: k.group(1) + str(new.index(old[int(k.group(3))])) + ';', s)
        s = s.replace(m.group(1), 'public static final int ColorStateListItem_android_lStar = %d;\n        %s' % (new.index(LSTAR), m.group(1)), 1)
        open(p, 'w').write(s)
PY

rm -rf $T/src-subset
cp -r src/main/java $T/src-subset
while IFS= read -r line || [ -n "$line" ]; do
  line=${line%%#*}; line=$(echo "$line" | xargs)
  [ -z "$line" ] && continue
  for f in $T/src-subset/$line; do rm -rf "$f"; done
done < build-excludes.txt
