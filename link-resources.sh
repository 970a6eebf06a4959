#!/bin/bash
# Unpacks the AAR dependencies (classes into target/classes, resources into target/aar-res)
# and links the app's resources with Debian's aapt, writing R for the app and every library.
set -e
cd "$(dirname "$0")"
T=target
mkdir -p "$T/classes" "$T/aar-x" "$T/aar-res" "$T/generated-sources/r"
args=()
pkgs=()
for aar in "$T"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    x="$T/aar-x/$name"
    rm -rf "$x" && mkdir -p "$x" && unzip -qo "$aar" -d "$x"
    [ -f "$x/classes.jar" ] && unzip -qo "$x/classes.jar" -d "$T/classes" -x 'META-INF/*' >/dev/null
    for jar in "$x"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes" -x 'META-INF/*' >/dev/null; done
    # support-v4 23.1.1 is there for its classes only.
    [ "$name" = support-v4 ] && continue
    if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
        r="$T/aar-res/$name"
        rm -rf "$r" && cp -r "$x/res" "$r"
        # aapt 1 rejects the short form <id name="x"/>.
        find "$r" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
        args+=(-S "$r")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$extra"
