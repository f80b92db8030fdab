#!/usr/bin/env bash
# Run by Maven in generate-sources. Unpacks the AARs that maven-dependency-plugin copied to target/aars
# (their classes into target/classes, those of test-only AARs into target/test-classes), then has
# Debian's aapt make R for the app and each AAR, and the resource apk that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."

framework=/usr/share/android-framework-res/framework-res.apk
work=target/aar-unpacked
rm -rf "$work" target/generated-sources/r
mkdir -p "$work" target/classes target/test-classes target/generated-sources/r

res_dirs=()
packages=()

# unpack AAR CLASSES_DIR: puts the AAR's classes.jar and libs/*.jar into CLASSES_DIR
unpack() {
    local dir="$work/$(basename "$1" .aar)"
    unzip -qo "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then
            unzip -qo "$jar" -d "$2" -x 'META-INF/*'
        fi
    done
    unpacked="$dir"
}

for aar in target/aars/main/*.aar; do
    unpack "$aar" target/classes
    if [ -d "$unpacked/res" ]; then
        res_dirs+=(-S "$unpacked/res")
    fi
    packages+=("$(grep -o 'package="[^"]*"' "$unpacked/AndroidManifest.xml" | head -n 1 | cut -d '"' -f 2)")
done

for aar in target/aars/test/*.aar; do
    if [ ! -f "target/aars/main/$(basename "$aar")" ]; then
        unpack "$aar" target/test-classes
    fi
done

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -I "$framework" \
    -S src/main/res "${res_dirs[@]}" \
    -J target/generated-sources/r \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -F target/resources.ap_
